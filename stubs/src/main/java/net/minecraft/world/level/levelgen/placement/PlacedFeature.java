// Stand-in for Minecraft 1.18.2: a configured feature with the modifiers that choose where it is tried.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> f_191775_, List<PlacementModifier> f_191776_) {
	/**
	 * Applies the modifiers in order to the origin, then tries the configured feature at each
	 * position they give. True when it placed anything.
	 */
	public boolean placeWithBiomeCheck(WorldGenLevel level, Random random, BlockPos origin) {
		PlacementContext context = new PlacementContext(level, Optional.of(this));
		Stream<BlockPos> positions = Stream.of(origin);
		for (PlacementModifier modifier : f_191776_)
			positions = positions.flatMap(pos -> modifier.m_183381_(context, random, pos));
		boolean placed = false;
		for (BlockPos pos : positions.toList())
			placed |= f_191775_.m_203334_().place(level, random, pos);
		return placed;
	}
}
