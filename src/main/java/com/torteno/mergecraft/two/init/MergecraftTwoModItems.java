/*
 * Declares the mod's item registry in the "mergecraft_two" namespace. It mixes standalone items
 * built by their own classes with BlockItems made through the block helper from handles in
 * MergecraftTwoModBlocks. Field initializers run in source order, so both kinds are registered in
 * the order written. The helper reads the creative tab eagerly but fetches the block lazily, which
 * ties this class to two orders: MergecraftTwoModTabs.load() before this class initializes, and
 * block registration before item registration.
 */
package com.torteno.mergecraft.two.init;

import com.torteno.mergecraft.two.item.AmthystItem;
import com.torteno.mergecraft.two.item.CitrineItem;
import com.torteno.mergecraft.two.item.ColaItem;
import com.torteno.mergecraft.two.item.DoubleAxeItem;
import com.torteno.mergecraft.two.item.DragonShardItem;
import com.torteno.mergecraft.two.item.DragonshardSwordItem;
import com.torteno.mergecraft.two.item.SapphireItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MergecraftTwoModItems {
	/**
	 * Uses the same namespace as the block register. A block item can share its block's name
	 * because blocks and items live in separate registries.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "mergecraft_two");
	/**
	 * The tab argument is evaluated right here, when this class initializes, and captured by the
	 * helper's supplier. If MergecraftTwoModTabs.load() has not run yet, TAB_MERGECRAFT_2 is still
	 * null and this item ends up in no tab.
	 */
	public static final RegistryObject<Item> SEA_SURF = block(MergecraftTwoModBlocks.SEA_SURF, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> SLATE = block(MergecraftTwoModBlocks.SLATE, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	/**
	 * Standalone items register with a literal name and their own class, so their names are
	 * independent of any block handle.
	 */
	public static final RegistryObject<Item> DRAGON_SHARD = REGISTRY.register("dragon_shard", () -> new DragonShardItem());
	public static final RegistryObject<Item> DRAGON_SHARD_ORE = block(MergecraftTwoModBlocks.DRAGON_SHARD_ORE, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> DRAGONSHARD_SWORD = REGISTRY.register("dragonshard_sword", () -> new DragonshardSwordItem());
	public static final RegistryObject<Item> P_INK_QUARTZ = block(MergecraftTwoModBlocks.P_INK_QUARTZ, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	/**
	 * The cola item is named "cola_bucket" rather than taking its name from the COLA block, for
	 * which no BlockItem is created in this file.
	 */
	public static final RegistryObject<Item> COLA_BUCKET = REGISTRY.register("cola_bucket", () -> new ColaItem());
	public static final RegistryObject<Item> COLA_BLOCK = block(MergecraftTwoModBlocks.COLA_BLOCK, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> COOKIE_BLOCK = block(MergecraftTwoModBlocks.COOKIE_BLOCK, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> FOSSIL = block(MergecraftTwoModBlocks.FOSSIL, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> NETHER_FOSSIL = block(MergecraftTwoModBlocks.NETHER_FOSSIL, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> MARTIAN_ROCK = block(MergecraftTwoModBlocks.MARTIAN_ROCK, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> AMTHYST = REGISTRY.register("amthyst", () -> new AmthystItem());
	public static final RegistryObject<Item> AMETHYST_ORE = block(MergecraftTwoModBlocks.AMETHYST_ORE, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> TUXEDO = block(MergecraftTwoModBlocks.TUXEDO, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> GINGER_BREAD = block(MergecraftTwoModBlocks.GINGER_BREAD, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	/**
	 * Passing null leaves this block item outside every creative tab, whatever load() has done.
	 */
	public static final RegistryObject<Item> HALF_A_GINGER_BREAD = block(MergecraftTwoModBlocks.HALF_A_GINGER_BREAD, null);
	public static final RegistryObject<Item> MOONROCK = block(MergecraftTwoModBlocks.MOONROCK, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> WOLFRAMITE = block(MergecraftTwoModBlocks.WOLFRAMITE, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> CITRINE = REGISTRY.register("citrine", () -> new CitrineItem());
	public static final RegistryObject<Item> CITRINE_ORE = block(MergecraftTwoModBlocks.CITRINE_ORE, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> CITRINE_BLOCK = block(MergecraftTwoModBlocks.CITRINE_BLOCK, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> SAPPHIRE = REGISTRY.register("sapphire", () -> new SapphireItem());
	public static final RegistryObject<Item> SAPPHIRE_ORE = block(MergecraftTwoModBlocks.SAPPHIRE_ORE, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> SAPPHIRE_BLOCK = block(MergecraftTwoModBlocks.SAPPHIRE_BLOCK, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> DOUBLE_AXE = REGISTRY.register("double_axe", () -> new DoubleAxeItem());
	public static final RegistryObject<Item> SPACE = block(MergecraftTwoModBlocks.SPACE, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> POWERBLOCK = block(MergecraftTwoModBlocks.POWERBLOCK, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> RED_VELVET = block(MergecraftTwoModBlocks.RED_VELVET, MergecraftTwoModTabs.TAB_MERGECRAFT_2);
	public static final RegistryObject<Item> LOCKBLOCK = block(MergecraftTwoModBlocks.LOCKBLOCK, MergecraftTwoModTabs.TAB_MERGECRAFT_2);

	/**
	 * Builds a BlockItem registration for a block handle; for example,
	 * MergecraftTwoModBlocks.SPACE yields an item whose name is derived from that handle's id,
	 * keeping block and item paired by name.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// block.get() sits inside the supplier, so it is called only during item registration,
		// after the blocks have been registered. Calling it at class initialization would fail
		// because the handle is not yet filled.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
