// Stand-in for the Minecraft 1.18.2 dedicated server with Forge 40: loads the mods on the class path as Forge does,
// prints what they registered, then generates one chunk of each dimension and counts the mods' blocks in it.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
	/**
	 * The chunk at the origin spans these heights; in the overworld, SAND_LAYER_MIN to SAND_LAYER_MAX are sand.
	 */
	private static final int HEIGHT = 128;
	private static final int SAND_LAYER_MIN = 40;
	private static final int SAND_LAYER_MAX = 55;
	private static final long SEED = 1822L;
	/**
	 * One biome of each dimension.
	 */
	private static final Map<ResourceKey<Level>, ResourceLocation> BIOMES = Map.of(Level.f_46428_, new ResourceLocation("plains"), Level.f_46429_,
			new ResourceLocation("nether_wastes"), Level.f_46430_, new ResourceLocation("the_end"));

	public static void main(String[] args) throws Exception {
		ModLoader.load();
		for (IForgeRegistry<?> registry : ModLoader.REGISTRIES) {
			for (ResourceLocation key : registry.getKeys())
				System.out.println(registry.getRegistryName() + " " + key);
		}
		for (ResourceKey<Level> dimension : List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_))
			System.out.println(dimension.m_135782_() + " chunk: " + countModBlocks(generateChunk(dimension)));
	}

	/**
	 * The chunk before any feature: stone (with the sand layer) in the overworld, netherrack in
	 * the nether, end stone in the end.
	 */
	public static ServerLevel baseChunk(ResourceKey<Level> dimension, Holder<Biome> biome) {
		ServerLevel level = new ServerLevel(dimension, biome);
		for (BlockPos pos : chunkPositions()) {
			Block block = dimension == Level.f_46429_ ? Blocks.f_50134_ : dimension == Level.f_46430_ ? Blocks.f_50259_
					: pos.m_123342_() >= SAND_LAYER_MIN && pos.m_123342_() <= SAND_LAYER_MAX ? Blocks.f_49992_ : Blocks.f_50069_;
			level.m_7731_(pos, block.m_49966_(), 2);
		}
		return level;
	}

	/**
	 * Loads the dimension's biome (posting BiomeLoadingEvent), then places each of its ore
	 * features on the base chunk.
	 */
	public static ServerLevel generateChunk(ResourceKey<Level> dimension) {
		BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(BIOMES.get(dimension), generation));
		List<Holder<PlacedFeature>> ores = generation.getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES);
		ServerLevel level = baseChunk(dimension, Holder.m_205709_(new Biome(new BiomeGenerationSettings(ores))));
		Random random = new Random(SEED);
		for (Holder<PlacedFeature> ore : ores)
			ore.m_203334_().placeWithBiomeCheck(level, random, new BlockPos(0, 0, 0));
		return level;
	}

	/**
	 * How many blocks of each registered block that is not vanilla the chunk holds.
	 */
	public static Map<ResourceLocation, Integer> countModBlocks(ServerLevel level) {
		Map<ResourceLocation, Integer> counts = new TreeMap<>(Comparator.comparing(ResourceLocation::toString));
		for (BlockPos pos : chunkPositions()) {
			ResourceLocation id = ForgeRegistries.BLOCKS.getKey(level.m_8055_(pos).m_60734_());
			if (id != null)
				counts.merge(id, 1, Integer::sum);
		}
		return counts;
	}

	/**
	 * Every position of the chunk at the origin.
	 */
	public static List<BlockPos> chunkPositions() {
		List<BlockPos> positions = new ArrayList<>();
		for (int x = 0; x < 16; x++) {
			for (int y = 0; y < HEIGHT; y++) {
				for (int z = 0; z < 16; z++)
					positions.add(new BlockPos(x, y, z));
			}
		}
		return positions;
	}
}
