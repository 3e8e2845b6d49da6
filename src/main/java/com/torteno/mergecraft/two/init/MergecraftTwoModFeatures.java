/*
 * Registers eleven world features with a deferred register and adds their placed forms to biomes
 * as those biomes load. Each register call queues the feature supplier under its name and appends
 * the biome set and placed-feature supplier to a static list, which addFeatureToBiomes walks on
 * every BiomeLoadingEvent of Forge's default event bus, the one this class subscribes to. The
 * suppliers run only later, but each GENERATE_BIOMES field is read, and its class initialised,
 * while this class initialises.
 */
package com.torteno.mergecraft.two.init;

import com.torteno.mergecraft.two.world.features.ores.AmethystOreFeature;
import com.torteno.mergecraft.two.world.features.ores.CitrineOreFeature;
import com.torteno.mergecraft.two.world.features.ores.DragonShardOreFeature;
import com.torteno.mergecraft.two.world.features.ores.FossilFeature;
import com.torteno.mergecraft.two.world.features.ores.MartianRockFeature;
import com.torteno.mergecraft.two.world.features.ores.MoonrockFeature;
import com.torteno.mergecraft.two.world.features.ores.NetherFossilFeature;
import com.torteno.mergecraft.two.world.features.ores.SapphireOreFeature;
import com.torteno.mergecraft.two.world.features.ores.SeaSurfFeature;
import com.torteno.mergecraft.two.world.features.ores.SlateFeature;
import com.torteno.mergecraft.two.world.features.ores.WolframiteFeature;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each feature registers under its block's name. Its feature() reads that block, which works
 * because features register after blocks.
 */
@Mod.EventBusSubscriber
public class MergecraftTwoModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "mergecraft_two");
	/**
	 * Must stay above the constants: static fields initialise in order, and below them the list
	 * would still be null when register adds to it, failing class initialisation with a
	 * NullPointerException.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	/**
	 * Declaration order is the order the placed features join a biome's ore step; each name
	 * becomes the id mergecraft_two:<name>.
	 */
	public static final RegistryObject<Feature<?>> SEA_SURF = register("sea_surf", SeaSurfFeature::feature, SeaSurfFeature.GENERATE_BIOMES, SeaSurfFeature::placedFeature);
	public static final RegistryObject<Feature<?>> SLATE = register("slate", SlateFeature::feature, SlateFeature.GENERATE_BIOMES, SlateFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DRAGON_SHARD_ORE = register("dragon_shard_ore", DragonShardOreFeature::feature, DragonShardOreFeature.GENERATE_BIOMES, DragonShardOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> FOSSIL = register("fossil", FossilFeature::feature, FossilFeature.GENERATE_BIOMES, FossilFeature::placedFeature);
	public static final RegistryObject<Feature<?>> NETHER_FOSSIL = register("nether_fossil", NetherFossilFeature::feature, NetherFossilFeature.GENERATE_BIOMES, NetherFossilFeature::placedFeature);
	public static final RegistryObject<Feature<?>> MARTIAN_ROCK = register("martian_rock", MartianRockFeature::feature, MartianRockFeature.GENERATE_BIOMES, MartianRockFeature::placedFeature);
	public static final RegistryObject<Feature<?>> AMETHYST_ORE = register("amethyst_ore", AmethystOreFeature::feature, AmethystOreFeature.GENERATE_BIOMES, AmethystOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> MOONROCK = register("moonrock", MoonrockFeature::feature, MoonrockFeature.GENERATE_BIOMES, MoonrockFeature::placedFeature);
	public static final RegistryObject<Feature<?>> WOLFRAMITE = register("wolframite", WolframiteFeature::feature, WolframiteFeature.GENERATE_BIOMES, WolframiteFeature::placedFeature);
	public static final RegistryObject<Feature<?>> CITRINE_ORE = register("citrine_ore", CitrineOreFeature::feature, CitrineOreFeature.GENERATE_BIOMES, CitrineOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> SAPPHIRE_ORE = register("sapphire_ore", SapphireOreFeature::feature, SapphireOreFeature.GENERATE_BIOMES, SapphireOreFeature::placedFeature);

	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {
		// The placed-feature supplier is stored, not called, so it is first read when a biome
		// loads.
		FEATURE_REGISTRATIONS.add(new FeatureRegistration(biomes, placedFeature));
		// The returned handle's get() works only after the feature registry event has run.
		return REGISTRY.register(registryname, feature);
	}

	/**
	 * A null biome set means every biome.
	 */
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// A set lacking the event's biome name skips this feature, so an empty set adds it
			// nowhere; get() runs once per matching feature and biome.
			if (registration.biomes() == null || registration.biomes().contains(event.getName()))
				event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).add(registration.placedFeature().get());
		}
	}

	/**
	 * One entry per constant above, since register is the only code that adds to the list.
	 */
	private static record FeatureRegistration(Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
