/*
 * Defines a sword item with an inline Tier of fixed numbers and an ingredient built from the
 * DRAGON_SHARD item. Its tooltip method appends one fixed text line after whatever the superclass
 * writes.
 */
package com.torteno.mergecraft.two.item;

import com.torteno.mergecraft.two.init.MergecraftTwoModItems;
import com.torteno.mergecraft.two.init.MergecraftTwoModTabs;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class DragonshardSwordItem extends SwordItem {
	public DragonshardSwordItem() {
		// A new anonymous Tier is made for each sword constructed, and its methods return
		// constants, so every call gives the same values. The 3 and -2.9f after it go to the
		// SwordItem constructor together with the Properties.
		super(new Tier() {
			public int m_6609_() {
				return 69;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 10f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 50;
			}

			public Ingredient m_6282_() {
				// DRAGON_SHARD is read through get() only when this method is called, not when the
				// sword is constructed, and a fresh ItemStack is built on each call.
				return Ingredient.m_43927_(new ItemStack(MergecraftTwoModItems.DRAGON_SHARD.get()));
			}
		}, 3, -2.9f, new Item.Properties().m_41491_(MergecraftTwoModTabs.TAB_MERGECRAFT_2).m_41486_());
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Calling super first keeps any lines the superclass adds, so the fixed line below always
		// lands at the end of the list.
		super.m_7373_(itemstack, world, list, flag);
		list.add(new TextComponent("Tool for block #86"));
	}
}
