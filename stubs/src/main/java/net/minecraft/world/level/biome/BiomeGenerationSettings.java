// Stand-in for Minecraft 1.18.2: the features that a biome places.
package net.minecraft.world.level.biome;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
	private final List<Holder<PlacedFeature>> features;

	public BiomeGenerationSettings(List<Holder<PlacedFeature>> features) {
		this.features = List.copyOf(features);
	}

	/**
	 * Checks identity in one list with no steps; Minecraft's groups features by step and looks
	 * them up in a set.
	 */
	public boolean m_186658_(PlacedFeature feature) {
		return features.stream().anyMatch(holder -> holder.m_203334_() == feature);
	}
}
