/*
 * Defines an item that overrides nothing, with properties carrying TAB_MERGECRAFT_2, read at
 * construction.
 */
package com.torteno.mergecraft.two.item;

import com.torteno.mergecraft.two.init.MergecraftTwoModTabs;

import net.minecraft.world.item.Item;

public class DragonShardItem extends Item {
	public DragonShardItem() {
		super(new Item.Properties().m_41491_(MergecraftTwoModTabs.TAB_MERGECRAFT_2));
	}
}
