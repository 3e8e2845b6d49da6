/*
 * Defines an ore-vein feature that places MergecraftTwoModBlocks.SLATE and runs only in one
 * dimension and only into one kind of host block. Calling feature() creates the instance and then
 * assigns the configured and placed holders in that order, because each wraps the one before it.
 * placedFeature() just returns what feature() stored. When generation runs, the override tests the
 * level's dimension key and then defers to OreFeature. SlateFeatureRuleTest filters which blocks a
 * vein may overwrite, and its type is registered on the mod bus setup event.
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

public class SlateFeature extends OreFeature {

	/**
	 * Each of these holders is null until feature() has been called.
	 */
	public static SlateFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	
	public static Feature<?> feature() {
		FEATURE = new SlateFeature();
		// The vein size is 9, using SLATE's default state, and the vein is restricted to blocks
		// accepted by SlateFeatureRuleTest.INSTANCE.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mergecraft_two:slate",
				FEATURE, new OreConfiguration(SlateFeatureRuleTest.INSTANCE, MergecraftTwoModBlocks.SLATE.get().m_49966_(), 9));
		// CountPlacement gets 28, followed by an in-square spread, a height range between anchors
		// 19 and 85, and a biome filter; this line reads the CONFIGURED_FEATURE assigned just
		// above.
		PLACED_FEATURE = PlacementUtils.m_206509_("mergecraft_two:slate",
				CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(28), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(19), VerticalAnchor.m_158922_(85)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		// Gives back null before feature() runs.
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * This set holds one dimension key; the override below refuses every other dimension.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public SlateFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// A level whose dimension key is not in the set makes the method return false before any
		// vein logic runs.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class SlateFeatureRuleTest extends RuleTest {
		static final SlateFeatureRuleTest INSTANCE = new SlateFeatureRuleTest();
		/**
		 * Because the codec is a unit codec, nothing is serialized and decoding returns INSTANCE.
		 */
		private static final Codec<SlateFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<SlateFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Puts CUSTOM_MATCH into the registry under the slate_match id when common setup
			// fires; m_7319_ returns this same object.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mergecraft_two:slate_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// The block list is filled lazily on the first call and kept from then on.
			if (base_blocks == null)
				this.base_blocks = List.of(Blocks.f_50069_);
			// A state matches when its Block is in the list, whatever its properties; random is
			// not consulted.
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
