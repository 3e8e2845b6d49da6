/*
 * Places veins of the mod's martian rock block as an OreFeature, but only in levels whose keys are
 * in a fixed set of three. The static feature() builds the feature, pairs it with an
 * OreConfiguration and placement modifiers, and keeps the resulting holders in static fields that
 * placedFeature() hands out later. While a vein is placed, OreFeature asks the nested rule test
 * which existing blocks it may replace. During common setup, the rule test's type is registered on
 * the mod event bus under its own id.
 */
package com.torteno.mergecraft.two.world.features.ores;

import com.torteno.mergecraft.two.init.MergecraftTwoModBlocks;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class MartianRockFeature extends OreFeature {
	/**
	 * These stay null until feature() runs, and each later call overwrites all three with new
	 * objects.
	 */
	public static MartianRockFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new MartianRockFeature();
		// The configuration pairs the shared rule test with the block's default state and a vein
		// size of 11.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mergecraft_two:martian_rock", FEATURE, new OreConfiguration(MartianRockFeatureRuleTest.INSTANCE, MergecraftTwoModBlocks.MARTIAN_ROCK.get().m_49966_(), 11));
		// The modifiers apply in order: 3 attempts, each spread within the square, given a height
		// between anchors 15 and 90, then kept only if the biome filter passes.
		PLACED_FEATURE = PlacementUtils.m_206509_("mergecraft_two:martian_rock", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(3), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(15), VerticalAnchor.m_158922_(90)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Returns null if feature() has not been called yet.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
    
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Holds three level keys, and placement in any other level is refused before OreFeature runs.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_, Level.f_46429_, Level.f_46430_);

	/**
	 * Feature's constructor takes the configuration codec, so OreConfiguration's static codec is
	 * passed up.
	 */
	public MartianRockFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Compares the key of the level behind the context with generate_dimensions. On a miss it
	 * returns false and places nothing; otherwise OreFeature places the vein.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * Forge's mod-bus subscriber annotation lets the static init method receive
	 * FMLCommonSetupEvent.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class MartianRockFeatureRuleTest extends RuleTest {
		static final MartianRockFeatureRuleTest INSTANCE = new MartianRockFeatureRuleTest();
		/**
		 * A unit codec stores no data and always decodes back to INSTANCE, so every decoded copy
		 * is the same singleton.
		 */
		private static final Codec<MartianRockFeatureRuleTest> CODEC = Codec.unit(() -> MartianRockFeatureRuleTest.INSTANCE);
		private static final RuleTestType<MartianRockFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH under the martian_rock_match id, and m_7319_ returns this
			// same object.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mergecraft_two:martian_rock_match"), CUSTOM_MATCH);
		}

		/**
		 * The list is built on the first call to m_7715_ and reused afterwards.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Takes the block of the given state and checks it against the three listed blocks. The
		 * random source is never read, so a state of the second listed block always gives true and
		 * the vein may replace it, while any other block gives false.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null) {
				this.base_blocks = List.of(Blocks.f_50069_, Blocks.f_50134_, Blocks.f_50259_);
			}
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
