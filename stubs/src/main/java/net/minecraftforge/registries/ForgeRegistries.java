// Stand-in for Forge 40: the registries that the mod's DeferredRegisters fill.
package net.minecraftforge.registries;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.material.Fluid;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block", block -> {
	});
	/**
	 * A block item, once registered, is the item that its block answers to asItem().
	 */
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item", item -> {
		if (item instanceof BlockItem blockItem)
			blockItem.m_6192_(Item.f_41373_, item);
	});
	public static final IForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>("fluid", fluid -> {
	});
	public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>("worldgen/feature", feature -> {
	});
}
