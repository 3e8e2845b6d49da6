/*
 * Checks the loaded mod by reading the Forge registries and the registered objects directly, with
 * ids, counts, tier numbers and tooltip texts written out as literals. ModLoader.load() runs once
 * before all tests, and every test reads that one shared loaded state.
 */
package com.torteno.mergecraft.two;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torteno.mergecraft.two.init.MergecraftTwoModBlocks;
import com.torteno.mergecraft.two.init.MergecraftTwoModFluids;
import com.torteno.mergecraft.two.init.MergecraftTwoModItems;
import com.torteno.mergecraft.two.init.MergecraftTwoModTabs;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The mod as the loader joins it: found by its mods.toml, constructed, registered and set up.
 */
class MergecraftTwoModTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	/**
	 * Keeps only ids in the mergecraft_two namespace and returns their paths as a set, so sizes
	 * count distinct paths.
	 */
	private static Set<String> ids(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("mergecraft_two")).map(ResourceLocation::m_135815_).collect(Collectors.toSet());
	}

	/**
	 * Passes a fresh list to m_7373_ with a new stack and null for the rest, then returns the text
	 * of its last element; if nothing was added, get(-1) throws IndexOutOfBoundsException.
	 */
	private static String tooltipEnd(Item item) {
		List<Component> tooltip = new ArrayList<>();
		item.m_7373_(new ItemStack(item), null, tooltip, null);
		return tooltip.get(tooltip.size() - 1).getString();
	}

	@Test
	void registersBlocksItemsAndFluids() {
		Set<String> blocks = ids(ForgeRegistries.BLOCKS);
		assertEquals(24, blocks.size());
		Set<String> blockItems = new HashSet<>(blocks);
		// cola is left out of the block-item checks, leaving 23 ids that must each have an item of
		// the same id.
		blockItems.remove("cola");
		Set<String> items = ids(ForgeRegistries.ITEMS);
		assertTrue(items.containsAll(blockItems));
		assertTrue(items.containsAll(Set.of("dragon_shard", "dragonshard_sword", "cola_bucket", "amthyst", "citrine", "sapphire", "double_axe")));
		// 30 matches the 23 block items plus the 7 named ones, so any further item in the mod
		// fails here; the loop then requires each block item to wrap the block registered under
		// its id.
		assertEquals(30, items.size());
		for (String id : blockItems) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("mergecraft_two", id));
			assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("mergecraft_two", id))).m_40614_());
		}
		assertEquals(Set.of("cola", "flowing_cola"), ids(ForgeRegistries.FLUIDS));
		assertInstanceOf(ForgeFlowingFluid.Source.class, MergecraftTwoModFluids.COLA.get());
		assertInstanceOf(ForgeFlowingFluid.Flowing.class, MergecraftTwoModFluids.FLOWING_COLA.get());
		// m_5615_ and m_5613_ must lead from each form to the other, and the bucket and liquid
		// block must be the same objects that PROPERTIES in MergecraftTwoModFluids names.
		assertSame(MergecraftTwoModFluids.FLOWING_COLA.get(), MergecraftTwoModFluids.COLA.get().m_5615_());
		assertSame(MergecraftTwoModFluids.COLA.get(), MergecraftTwoModFluids.FLOWING_COLA.get().m_5613_());
		assertSame(MergecraftTwoModItems.COLA_BUCKET.get(), MergecraftTwoModFluids.COLA.get().m_6859_());
		assertSame(MergecraftTwoModFluids.COLA.get(), ((LiquidBlock) MergecraftTwoModBlocks.COLA.get()).getFluid());
	}

	@Test
	void creativeTabHoldsTheItems() {
		assertEquals("tabmergecraft_2", MergecraftTwoModTabs.TAB_MERGECRAFT_2.m_40783_());
		assertSame(Items.f_42747_, MergecraftTwoModTabs.TAB_MERGECRAFT_2.m_40787_().m_41720_());
		assertFalse(MergecraftTwoModTabs.TAB_MERGECRAFT_2.hasSearchBar());
		// Walks every item key, whatever its namespace, so each registered item except one whose
		// path is half_a_ginger_bread must report this tab; the id is the failure message.
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
			Item item = ForgeRegistries.ITEMS.getValue(id);
			if (id.m_135815_().equals("half_a_ginger_bread"))
				assertNull(item.m_41471_());
			else
				assertSame(MergecraftTwoModTabs.TAB_MERGECRAFT_2, item.m_41471_(), id.toString());
		}
	}

	@Test
	void spaceBlock() {
		// The space item's last tooltip line must read Block #105, and m_6864_ on the default
		// state must be false when the context holds the space item itself but true for slate.
		Block space = MergecraftTwoModBlocks.SPACE.get();
		assertEquals("Block #105", tooltipEnd(MergecraftTwoModItems.SPACE.get()));
		assertFalse(space.m_6864_(space.m_49966_(), new BlockPlaceContext(new ItemStack(MergecraftTwoModItems.SPACE.get()))));
		assertTrue(space.m_6864_(space.m_49966_(), new BlockPlaceContext(new ItemStack(MergecraftTwoModItems.SLATE.get()))));
		// The null arguments require getAiPathNodeType to answer without reading level or
		// position.
		assertEquals(BlockPathTypes.LAVA, space.getAiPathNodeType(space.m_49966_(), null, null, null));
		assertEquals(PushReaction.IGNORE, space.m_5537_(space.m_49966_()));
	}

	@Test
	void dragonshardSword() {
		SwordItem sword = (SwordItem) MergecraftTwoModItems.DRAGONSHARD_SWORD.get();
		Tier tier = sword.m_43314_();
		// Same five Tier methods as the double axe, here 69, 1, 50 and 4f, 10f; repair must come
		// from DRAGON_SHARD alone, a one-element array.
		assertEquals(List.of(69, 1, 50), List.of(tier.m_6609_(), tier.m_6604_(), tier.m_6601_()));
		assertEquals(List.of(4f, 10f), List.of(tier.m_6624_(), tier.m_6631_()));
		ItemStack[] repair = tier.m_6282_().m_43908_();
		assertEquals(1, repair.length);
		assertSame(MergecraftTwoModItems.DRAGON_SHARD.get(), repair[0].m_41720_());
		assertEquals("Tool for block #86", tooltipEnd(sword));
		assertTrue(sword.m_41475_());
	}

	@Test
	void doubleAxe() {
		AxeItem axe = (AxeItem) MergecraftTwoModItems.DOUBLE_AXE.get();
		Tier tier = axe.m_43314_();
		assertEquals(List.of(250, 2, 14), List.of(tier.m_6609_(), tier.m_6604_(), tier.m_6601_()));
		assertEquals(List.of(6f, 2f), List.of(tier.m_6624_(), tier.m_6631_()));
		// DoubleAxeItem's empty repair ingredient yields a zero-length array.
		assertEquals(0, tier.m_6282_().m_43908_().length);
	}

	@Test
	void colaBucketPlacesCola() {
		BucketItem bucket = (BucketItem) MergecraftTwoModItems.COLA_BUCKET.get();
		ServerLevel level = new ServerLevel(Level.f_46428_, null);
		BlockPos pos = new BlockPos(3, 70, 3);
		// m_142073_ on a fresh overworld-keyed level with null player and hit must succeed at (3,
		// 70, 3) and leave the COLA block there.
		assertTrue(bucket.m_142073_(null, level, pos, null));
		assertSame(MergecraftTwoModBlocks.COLA.get(), level.m_8055_(pos).m_60734_());
		assertEquals(1, bucket.m_41459_());
		assertSame(Items.f_42446_, bucket.m_41469_());
	}
}
