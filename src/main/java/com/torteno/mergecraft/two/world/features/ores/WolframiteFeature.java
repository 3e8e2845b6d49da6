/*
 * Sets up an ore-vein feature for MergecraftTwoModBlocks.WOLFRAMITE, together with a dimension
 * check and a host-block rule. feature() has to be called before the holders are used: it builds
 * the instance, then the configured feature that wraps it, then the placed feature that wraps that
 * one. During generation, the override returns early for any other dimension and otherwise runs
 * OreFeature's logic. The private rule test limits replacement to one block, the same block
 * SlateFeature's test uses, and its type is registered under its own id at common setup on the mod
 * bus.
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

public class WolframiteFeature extends OreFeature {

	/**
	 * All three holders start as null and are assigned only inside feature().
	 */
	public static WolframiteFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	
	public static Feature<?> feature() {
		FEATURE = new WolframiteFeature();
		// Gives a vein size of 14 from WOLFRAMITE's default state, and only blocks passing
		// WolframiteFeatureRuleTest.INSTANCE may be replaced.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mergecraft_two:wolframite",
				FEATURE, new OreConfiguration(WolframiteFeatureRuleTest.INSTANCE, MergecraftTwoModBlocks.WOLFRAMITE.get().m_49966_(), 14));
		// The placement steps are 7 passed to CountPlacement, an in-square spread, a height range
		// between anchors 31 and 92, and a biome filter, applied in that order; this relies on
		// CONFIGURED_FEATURE being set on the line above.
		PLACED_FEATURE = PlacementUtils.m_206509_("mergecraft_two:wolframite",
				CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(7), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(31), VerticalAnchor.m_158922_(92)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		// The result is null if feature() has not run.
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds a single dimension key, which is the only one accepted by the override below.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public WolframiteFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Any level whose dimension key is outside the set gets false straight away, skipping
		// OreFeature entirely.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class WolframiteFeatureRuleTest extends RuleTest {
		static final WolframiteFeatureRuleTest INSTANCE = new WolframiteFeatureRuleTest();
		/**
		 * The unit codec carries no state, so every decode returns the one shared INSTANCE.
		 */
		private static final Codec<WolframiteFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<WolframiteFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH as wolframite_match during common setup; m_7319_ hands back
			// the same type.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mergecraft_two:wolframite_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// Created on the first test and then cached in the field for every later test.
			if (base_blocks == null)
				this.base_blocks = List.of(Blocks.f_50069_);
			// Matching uses only the state's Block, so block-state properties make no difference,
			// and the random value is ignored.
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
