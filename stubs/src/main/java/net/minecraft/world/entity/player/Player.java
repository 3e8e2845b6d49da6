// Stand-in for Minecraft 1.18.2: a player; only its type is used here.
package net.minecraft.world.entity.player;

public class Player {
}
