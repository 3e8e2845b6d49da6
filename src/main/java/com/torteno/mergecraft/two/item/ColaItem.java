/*
 * Defines a bucket item for the COLA fluid holder, with properties from chained m_ calls given
 * Items.f_42446_, 1, Rarity.COMMON and the TAB_MERGECRAFT_2 tab.
 */
package com.torteno.mergecraft.two.item;

import com.torteno.mergecraft.two.init.MergecraftTwoModFluids;
import com.torteno.mergecraft.two.init.MergecraftTwoModTabs;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class ColaItem extends BucketItem {
	public ColaItem() {
		super(MergecraftTwoModFluids.COLA,
				new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON)
						.m_41491_(MergecraftTwoModTabs.TAB_MERGECRAFT_2));
	}
}
