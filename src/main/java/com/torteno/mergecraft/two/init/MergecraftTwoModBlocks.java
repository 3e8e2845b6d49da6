/*
 * Declares the mod's block registry for the "mergecraft_two" namespace, with one RegistryObject
 * handle per block. Each register call stores only a name and a supplier, so no block is
 * constructed while this class initializes. Forge runs the suppliers once REGISTRY is attached to
 * the mod event bus and block registration fires. MergecraftTwoModItems reads these handles to
 * build block items, so the blocks must exist before item registration.
 */
package com.torteno.mergecraft.two.init;

import com.torteno.mergecraft.two.block.AmethystOreBlock;
import com.torteno.mergecraft.two.block.CitrineBlockBlock;
import com.torteno.mergecraft.two.block.CitrineOreBlock;
import com.torteno.mergecraft.two.block.ColaBlock;
import com.torteno.mergecraft.two.block.ColaBlockBlock;
import com.torteno.mergecraft.two.block.CookieBlockBlock;
import com.torteno.mergecraft.two.block.DragonShardOreBlock;
import com.torteno.mergecraft.two.block.FossilBlock;
import com.torteno.mergecraft.two.block.GingerBreadBlock;
import com.torteno.mergecraft.two.block.HalfAGingerBreadBlock;
import com.torteno.mergecraft.two.block.LockblockBlock;
import com.torteno.mergecraft.two.block.MartianRockBlock;
import com.torteno.mergecraft.two.block.MoonrockBlock;
import com.torteno.mergecraft.two.block.NetherFossilBlock;
import com.torteno.mergecraft.two.block.PInkQuartzBlock;
import com.torteno.mergecraft.two.block.PowerblockBlock;
import com.torteno.mergecraft.two.block.RedVelvetBlock;
import com.torteno.mergecraft.two.block.SapphireBlockBlock;
import com.torteno.mergecraft.two.block.SapphireOreBlock;
import com.torteno.mergecraft.two.block.SeaSurfBlock;
import com.torteno.mergecraft.two.block.SlateBlock;
import com.torteno.mergecraft.two.block.SpaceBlock;
import com.torteno.mergecraft.two.block.TuxedoBlock;
import com.torteno.mergecraft.two.block.WolframiteBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MergecraftTwoModBlocks {
	/**
	 * Every entry below lands in the "mergecraft_two" namespace, so "space" becomes
	 * mergecraft_two:space. Each name must be unique within this register, because a repeated name
	 * is rejected.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "mergecraft_two");
	/**
	 * Static initializers run top to bottom, so entries are added to REGISTRY in this source
	 * order. A handle's get() only yields the block after registration has run.
	 */
	public static final RegistryObject<Block> SEA_SURF = REGISTRY.register("sea_surf", () -> new SeaSurfBlock());
	public static final RegistryObject<Block> SLATE = REGISTRY.register("slate", () -> new SlateBlock());
	public static final RegistryObject<Block> DRAGON_SHARD_ORE = REGISTRY.register("dragon_shard_ore", () -> new DragonShardOreBlock());
	public static final RegistryObject<Block> P_INK_QUARTZ = REGISTRY.register("p_ink_quartz", () -> new PInkQuartzBlock());
	/**
	 * COLA is the one block here for which MergecraftTwoModItems creates no BlockItem; that class
	 * registers a separate "cola_bucket" item instead.
	 */
	public static final RegistryObject<Block> COLA = REGISTRY.register("cola", () -> new ColaBlock());
	public static final RegistryObject<Block> COLA_BLOCK = REGISTRY.register("cola_block", () -> new ColaBlockBlock());
	public static final RegistryObject<Block> COOKIE_BLOCK = REGISTRY.register("cookie_block", () -> new CookieBlockBlock());
	public static final RegistryObject<Block> FOSSIL = REGISTRY.register("fossil", () -> new FossilBlock());
	public static final RegistryObject<Block> NETHER_FOSSIL = REGISTRY.register("nether_fossil", () -> new NetherFossilBlock());
	public static final RegistryObject<Block> MARTIAN_ROCK = REGISTRY.register("martian_rock", () -> new MartianRockBlock());
	public static final RegistryObject<Block> AMETHYST_ORE = REGISTRY.register("amethyst_ore", () -> new AmethystOreBlock());
	public static final RegistryObject<Block> TUXEDO = REGISTRY.register("tuxedo", () -> new TuxedoBlock());
	public static final RegistryObject<Block> GINGER_BREAD = REGISTRY.register("ginger_bread", () -> new GingerBreadBlock());
	/**
	 * MergecraftTwoModItems gives this block's item a null tab, so unlike the other block items it
	 * appears in no creative tab.
	 */
	public static final RegistryObject<Block> HALF_A_GINGER_BREAD = REGISTRY.register("half_a_ginger_bread", () -> new HalfAGingerBreadBlock());
	public static final RegistryObject<Block> MOONROCK = REGISTRY.register("moonrock", () -> new MoonrockBlock());
	public static final RegistryObject<Block> WOLFRAMITE = REGISTRY.register("wolframite", () -> new WolframiteBlock());
	public static final RegistryObject<Block> CITRINE_ORE = REGISTRY.register("citrine_ore", () -> new CitrineOreBlock());
	public static final RegistryObject<Block> CITRINE_BLOCK = REGISTRY.register("citrine_block", () -> new CitrineBlockBlock());
	public static final RegistryObject<Block> SAPPHIRE_ORE = REGISTRY.register("sapphire_ore", () -> new SapphireOreBlock());
	public static final RegistryObject<Block> SAPPHIRE_BLOCK = REGISTRY.register("sapphire_block", () -> new SapphireBlockBlock());
	/**
	 * SpaceBlock's constructor runs when this supplier is invoked during registration. Renaming
	 * "space" also changes the id of the matching block item, which copies its name from this
	 * handle.
	 */
	public static final RegistryObject<Block> SPACE = REGISTRY.register("space", () -> new SpaceBlock());
	public static final RegistryObject<Block> POWERBLOCK = REGISTRY.register("powerblock", () -> new PowerblockBlock());
	public static final RegistryObject<Block> RED_VELVET = REGISTRY.register("red_velvet", () -> new RedVelvetBlock());
	public static final RegistryObject<Block> LOCKBLOCK = REGISTRY.register("lockblock", () -> new LockblockBlock());
}
