/*
 * Places veins of the mod's sapphire ore block as an OreFeature, restricted to one listed level
 * key. The static feature() builds the feature and its configured and placed forms and stores them
 * in static fields, and placedFeature() reads the placed one. When a vein is generated, OreFeature
 * calls the nested rule test to decide which existing blocks become ore. During common setup, that
 * test's type is added to the registry on the mod event bus.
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

public class SapphireOreFeature extends OreFeature {
	/**
	 * All three stay null until feature() is called, and each call replaces them.
	 */
	public static SapphireOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new SapphireOreFeature();
		// The vein size is 4, using the shared rule test and sapphire ore's default state.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("mergecraft_two:sapphire_ore", FEATURE, new OreConfiguration(SapphireOreFeatureRuleTest.INSTANCE, MergecraftTwoModBlocks.SAPPHIRE_ORE.get().m_49966_(), 4));
		// Makes 3 attempts per pass, each spread within the square, placed between anchors 3 and
		// 24, and kept only if it passes the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("mergecraft_two:sapphire_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(3), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(3), VerticalAnchor.m_158922_(24)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Returns null before feature() has run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
    
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * A single key, so placement happens only in one level.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public SapphireOreFeature() {
		// Feature's constructor needs a codec, and OreConfiguration's static codec is passed.
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Takes the key of the context's level. If generate_dimensions lacks it, the method returns
	 * false and leaves the world unchanged; otherwise OreFeature places the vein.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * The mod-bus subscriber annotation wires the static init to FMLCommonSetupEvent.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class SapphireOreFeatureRuleTest extends RuleTest {
		static final SapphireOreFeatureRuleTest INSTANCE = new SapphireOreFeatureRuleTest();
		/**
		 * A unit codec stores nothing and always returns INSTANCE when decoding.
		 */
		private static final Codec<SapphireOreFeatureRuleTest> CODEC = Codec.unit(() -> SapphireOreFeatureRuleTest.INSTANCE);
		private static final RuleTestType<SapphireOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH as sapphire_ore_match, and m_7319_ returns that same object.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("mergecraft_two:sapphire_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Filled on the first test call and then shared by all later calls.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Gives true only when the state's block is the one listed block, never consulting the
		 * random source. States of that block may become sapphire ore, and all other blocks are
		 * skipped.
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
