// Stand-in for Minecraft 1.18.2: the vanilla items that the mod names.
package net.minecraft.world.item;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());
	public static final Item f_42446_ = new Item(new Item.Properties());
	public static final Item f_42747_ = new Item(new Item.Properties());
}
