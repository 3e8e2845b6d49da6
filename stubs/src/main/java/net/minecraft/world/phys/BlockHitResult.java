// Stand-in for Minecraft 1.18.2: where a player's look met a block; only its type is used here.
package net.minecraft.world.phys;

public class BlockHitResult {
}
