/*
 * Defines an item with no behaviour of its own whose properties take TAB_MERGECRAFT_2.
 */
package com.torteno.mergecraft.two.item;

import com.torteno.mergecraft.two.init.MergecraftTwoModTabs;

import net.minecraft.world.item.Item;

public class AmthystItem extends Item {
	public AmthystItem() {
		super(new Item.Properties().m_41491_(MergecraftTwoModTabs.TAB_MERGECRAFT_2));
	}
}
