/*
 * Defines an axe item whose anonymous Tier returns fixed numbers, handed to AxeItem with 6, -3.1f
 * and properties naming the mod's tab.
 */
package com.torteno.mergecraft.two.item;

import com.torteno.mergecraft.two.init.MergecraftTwoModTabs;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class DoubleAxeItem extends AxeItem {
	public DoubleAxeItem() {
		// Nothing repairs it: the ingredient is empty.
		super(new Tier() {
			// MergecraftTwoModTest.doubleAxe pins these values: 250 here, 6f and 2f next, then 2
			// and 14.
			public int m_6609_() {
				return 250;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 2f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_();
			}
		}, 6, -3.1f, new Item.Properties().m_41491_(MergecraftTwoModTabs.TAB_MERGECRAFT_2));
	}
}
