/*
 * Checks where the mod's ore features put blocks. The first test generates one chunk per dimension
 * and compares it, position by position over Main.chunkPositions(), with that dimension's base
 * chunk: each mod block found must lie in its ore's height band and replace an allowed base block,
 * and the set of ores found must match the dimension's list. The second runs the slate feature by
 * hand on one block in two levels.
 */
package com.torteno.mergecraft.two;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torteno.mergecraft.two.world.features.ores.SlateFeature;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The ore features of the loaded mod, run by the stand-in server on one chunk of each dimension.
 */
class OreGenerationTest {
	/**
	 * Each ore's heights (both anchors) and vein size, as its feature() configures them. A vein
	 * grows at most its size less one away from where it starts.
	 */
	private static final Map<String, int[]> ORES = Map.ofEntries(Map.entry("sea_surf", new int[] {0, 64, 16}), Map.entry("slate", new int[] {19, 85, 9}),
			Map.entry("dragon_shard_ore", new int[] {4, 12, 2}), Map.entry("fossil", new int[] {11, 73, 2}), Map.entry("nether_fossil", new int[] {16, 81, 2}),
			Map.entry("martian_rock", new int[] {15, 90, 11}), Map.entry("amethyst_ore", new int[] {0, 22, 16}), Map.entry("moonrock", new int[] {11, 56, 21}),
			Map.entry("wolframite", new int[] {31, 92, 14}), Map.entry("citrine_ore", new int[] {5, 23, 4}), Map.entry("sapphire_ore", new int[] {3, 24, 4}));

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	/**
	 * Allowed block under each ore, read from the base chunk at the same position: three choices
	 * for martian_rock, Blocks.f_50069_ for every ore not named.
	 */
	private static Set<Block> baseBlocks(String ore) {
		return switch (ore) {
			case "sea_surf" -> Set.of(Blocks.f_49992_);
			case "nether_fossil" -> Set.of(Blocks.f_50134_);
			case "martian_rock" -> Set.of(Blocks.f_50069_, Blocks.f_50134_, Blocks.f_50259_);
			default -> Set.of(Blocks.f_50069_);
		};
	}

	@Test
	void generatesEachOreInItsDimensionsHeightsAndBaseBlocks() {
		// The overworld expects ten ores, all but nether_fossil; Level.f_46429_ expects
		// nether_fossil and martian_rock, Level.f_46430_ martian_rock alone.
		Set<String> overworld = new HashSet<>(ORES.keySet());
		overworld.remove("nether_fossil");
		Map<ResourceKey<Level>, Set<String>> expected = Map.of(Level.f_46428_, overworld, Level.f_46429_, Set.of("nether_fossil", "martian_rock"), Level.f_46430_,
				Set.of("martian_rock"));
		expected.forEach((dimension, ores) -> {
			ServerLevel base = Main.baseChunk(dimension, null);
			ServerLevel chunk = Main.generateChunk(dimension);
			Set<String> found = new HashSet<>();
			for (BlockPos pos : Main.chunkPositions()) {
				ResourceLocation id = ForgeRegistries.BLOCKS.getKey(chunk.m_8055_(pos).m_60734_());
				// Unregistered blocks are skipped; ores are matched by path alone, and a
				// registered block whose path is missing from ORES gets null heights and fails
				// with a NullPointerException.
				if (id == null)
					continue;
				String ore = id.m_135815_();
				int[] heights = ORES.get(ore);
				found.add(ore);
				// For slate {19, 85, 9} the band is 19 - 9 + 1 = 11 up to 85 + 9 - 1 = 93; for
				// dragon_shard_ore {4, 12, 2} it is 3 to 13.
				assertTrue(pos.m_123342_() >= heights[0] - heights[2] + 1 && pos.m_123342_() <= heights[1] + heights[2] - 1, ore + " at " + pos);
				assertTrue(baseBlocks(ore).contains(base.m_8055_(pos).m_60734_()), ore + " at " + pos);
			}
			// Each expected ore must turn up at least once in the one chunk, and no other ore may.
			assertEquals(ores, found, dimension.toString());
		});
		// Every ore also needs a rule test registered as mergecraft_two:<ore>_match in
		// Registry.f_122861_.
		Set<ResourceLocation> ruleTests = ORES.keySet().stream().map(ore -> new ResourceLocation("mergecraft_two", ore + "_match")).collect(Collectors.toSet());
		assertTrue(Registry.f_122861_.m_6566_().containsAll(ruleTests));
	}

	@Test
	void featureOutsideItsDimensionsPlacesNothing() {
		BlockPos pos = new BlockPos(0, 40, 0);
		for (ResourceKey<Level> dimension : List.of(Level.f_46429_, Level.f_46428_)) {
			ServerLevel level = new ServerLevel(dimension, null);
			level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 2);
			// Seed 1 fixes the randomness; in the overworld the Blocks.f_50069_ at (0, 40, 0) must
			// become mergecraft_two:slate.
			boolean placed = SlateFeature.FEATURE.m_142674_(new FeaturePlaceContext<>(level, new Random(1), pos, SlateFeature.CONFIGURED_FEATURE.m_203334_().f_65378_()));
			// Slate lists the overworld alone: in the nether the stone stays.
			assertEquals(dimension == Level.f_46428_, placed);
			assertSame(dimension == Level.f_46428_ ? ForgeRegistries.BLOCKS.getValue(new ResourceLocation("mergecraft_two:slate")) : Blocks.f_50069_,
					level.m_8055_(pos).m_60734_());
		}
	}
}
