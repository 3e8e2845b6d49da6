// Stand-in for Minecraft 1.18.2: whether advanced tooltips are on; only its type is used here.
package net.minecraft.world.item;

public interface TooltipFlag {
}
