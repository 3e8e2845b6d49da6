/*
 * Places small veins of the mod's nether fossil block as an OreFeature, limited to one listed
 * level key. The static feature() creates the feature, registers its OreConfiguration and
 * placement modifiers through FeatureUtils and PlacementUtils, and keeps the holders in static
 * fields that placedFeature() returns. OreFeature uses the nested rule test to choose which
 * existing blocks to replace. That test's type is registered in the registry during common setup
 * on the mod event bus.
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

public class NetherFossilFeature extends OreFeature {
	/**
	 * These hold null until feature() runs, and repeated calls swap in new instances.
	 */
	public static NetherFossilFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new NetherFossilFeature();
		// A vein size of 2 keeps each vein tiny, and the shared rule test and the block's default
		// state complete the configuration.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mergecraft_two:nether_fossil", FEATURE, new OreConfiguration(NetherFossilFeatureRuleTest.INSTANCE, MergecraftTwoModBlocks.NETHER_FOSSIL.get().m_49966_(), 2));
		// Makes 18 attempts that are spread within the square, placed between anchors 16 and 81,
		// and kept only if they pass the biome filter, making many tiny veins per pass.
		PLACED_FEATURE = PlacementUtils.m_206509_("mergecraft_two:nether_fossil", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(18), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(16), VerticalAnchor.m_158922_(81)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Gives null if feature() has not run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
    
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Only this one level key allows placement.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46429_);

	public NetherFossilFeature() {
		// Supplies OreConfiguration's codec to Feature, as its constructor needs.
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Fetches the context's level and checks its key against generate_dimensions. If the key is
	 * missing it returns false and places nothing; otherwise OreFeature carries out the placement.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * Subscribing on the mod bus is what delivers FMLCommonSetupEvent to the static init.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class NetherFossilFeatureRuleTest extends RuleTest {
		static final NetherFossilFeatureRuleTest INSTANCE = new NetherFossilFeatureRuleTest();
		/**
		 * Decoding with this unit codec ignores input data and always gives back INSTANCE.
		 */
		private static final Codec<NetherFossilFeatureRuleTest> CODEC = Codec.unit(() -> NetherFossilFeatureRuleTest.INSTANCE);
		private static final RuleTestType<NetherFossilFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH under nether_fossil_match, the same object that m_7319_
			// returns.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mergecraft_two:nether_fossil_match"), CUSTOM_MATCH);
		}

		/**
		 * Created lazily on the first test call and reused after that.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Matches only when the state's block equals the single listed block, and the random
		 * source is unused. For example, any state of that block gives true, and all other blocks
		 * give false and are left alone.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null) {
				this.base_blocks = List.of(Blocks.f_50134_);
			}
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
