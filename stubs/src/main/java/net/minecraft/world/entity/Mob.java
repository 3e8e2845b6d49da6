// Stand-in for Minecraft 1.18.2: a mob; only its type is used here.
package net.minecraft.world.entity;

public class Mob {
}
