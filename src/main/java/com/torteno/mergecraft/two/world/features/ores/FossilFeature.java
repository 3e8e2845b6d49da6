/*
 * Sets up an ore-style world generation feature that places the FOSSIL block, plus a rule test
 * choosing which blocks it may overwrite. feature() must be called first: it creates the feature,
 * wraps it with an OreConfiguration into CONFIGURED_FEATURE, and then wraps that with a placement
 * list into PLACED_FEATURE. During generation the overridden placement method refuses all
 * dimensions but its one key and otherwise delegates to OreFeature, which checks each block it
 * would replace with the shared rule test instance. The rule test type is registered by name on
 * the mod bus during common setup.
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

public class FossilFeature extends OreFeature {
	/**
	 * Null until feature() runs; calling feature() again swaps in new objects here and in both
	 * holders below.
	 */
	public static FossilFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Keep this order: FEATURE is created before the configured holder that wraps it, and that
	 * holder before the placed one. The configuration targets the shared rule test INSTANCE,
	 * places the state from m_49966_ on FOSSIL, and uses ore size 2.
	 */
	@SuppressWarnings("unchecked")
	public static Feature<?> feature() {
		FEATURE = new FossilFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mergecraft_two:fossil", FEATURE,
				new OreConfiguration(FossilFeatureRuleTest.INSTANCE, MergecraftTwoModBlocks.FOSSIL.get().m_49966_(), 2));
		// Placement list: a CountPlacement made from 23, an in-square spread, a height range
		// between anchors made from 11 and 73, and a biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("mergecraft_two:fossil", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(23),
				InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(11), VerticalAnchor.m_158922_(73)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Reads PLACED_FEATURE only, which is null until feature() has been called.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	/**
	 * Holds just one dimension key, Level.f_46428_; adding keys is the one change needed to
	 * generate in more dimensions.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public FossilFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Fetches the dimension key of the context's level; a key missing from generate_dimensions
	 * gives false with no blocks placed, otherwise the OreFeature result is returned.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Only generate in the listed dimensions
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FossilFeatureRuleTest extends RuleTest {
		static final FossilFeatureRuleTest INSTANCE = new FossilFeatureRuleTest();
		/**
		 * Unit codec, so decoding always yields the single INSTANCE and stores nothing per
		 * instance.
		 */
		private static final Codec<FossilFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH under fossil_match once common setup fires.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mergecraft_two:fossil_match"), CUSTOM_MATCH);
		}

		// Blocks the ore may replace
		private List<Block> base_blocks = null;

		/**
		 * The allowed-block list is filled on the first call; every call then returns whether the
		 * block of blockAt is in it, with random unused. Example: a state of Blocks.f_50069_ gives
		 * true, other blocks false.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				this.base_blocks = List.of(Blocks.f_50069_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * A lambda fits because RuleTestType's single method returns the codec; CODEC is read when
		 * called, so declaring this last is fine.
		 */
		private static final RuleTestType<FossilFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * Returns the CUSTOM_MATCH registered by init, tying this test to fossil_match.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
