/*
 * Places veins of the mod's moonrock block as an OreFeature, but only in the one level whose key
 * is listed. The static feature() builds the feature, pairs it with an OreConfiguration and
 * placement modifiers, and stores the resulting holders in static fields that placedFeature()
 * returns later. During placement, OreFeature consults the nested rule test to decide which
 * existing blocks a vein may replace. That test's type is registered during common setup on the
 * mod event bus.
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

public class MoonrockFeature extends OreFeature {
	/**
	 * These are null until feature() runs, and calling it again replaces all three.
	 */
	public static MoonrockFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
        FEATURE = new MoonrockFeature();
		// The vein size is 21, the block placed is moonrock's default state, and the shared rule
		// test picks the targets.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mergecraft_two:moonrock", FEATURE, new OreConfiguration(MoonrockFeatureRuleTest.INSTANCE, MergecraftTwoModBlocks.MOONROCK.get().m_49966_(), 21));
		// Makes 8 attempts, each spread within the square and placed between height anchors 11 and
		// 56, and keeps only those that pass the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("mergecraft_two:moonrock", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(8), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(11), VerticalAnchor.m_158922_(56)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Returns null before feature() has been called.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
    
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * A single key, so this ore is placed in exactly one level.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public MoonrockFeature() {
		// Passes OreConfiguration's static codec, which Feature's constructor requires.
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Reads the level key from the context's level and returns false without placing when it is
	 * not in generate_dimensions. Otherwise it delegates to OreFeature.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * The mod-bus subscriber annotation hooks the static init into FMLCommonSetupEvent.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class MoonrockFeatureRuleTest extends RuleTest {
		static final MoonrockFeatureRuleTest INSTANCE = new MoonrockFeatureRuleTest();
		/**
		 * The unit codec carries no fields and always yields INSTANCE when decoding.
		 */
		private static final Codec<MoonrockFeatureRuleTest> CODEC = Codec.unit(() -> MoonrockFeatureRuleTest.INSTANCE);
		private static final RuleTestType<MoonrockFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH as moonrock_match, which is also the type m_7319_ reports.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mergecraft_two:moonrock_match"), CUSTOM_MATCH);
		}

		/**
		 * Left null until the first test and then kept for every later call.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Returns true only when the state's block is the single listed block, ignoring the random
		 * source. A matching block can be replaced by moonrock, and every other block stays.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null) {
				this.base_blocks = List.of(Blocks.f_50069_);
			}
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
