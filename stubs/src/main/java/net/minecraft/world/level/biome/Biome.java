// Stand-in for Minecraft 1.18.2: a biome; only its feature list is kept.
package net.minecraft.world.level.biome;

public class Biome {
	private final BiomeGenerationSettings generationSettings;

	public Biome(BiomeGenerationSettings generationSettings) {
		this.generationSettings = generationSettings;
	}

	public BiomeGenerationSettings m_47536_() {
		return generationSettings;
	}
}
