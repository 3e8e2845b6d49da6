// Stand-in for Minecraft 1.18.2: how mobs plan their paths over a block.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	LAVA
}
