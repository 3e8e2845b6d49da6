/*
 * Holds one creative tab that stays null until load() builds it as an anonymous subclass, whose
 * overrides return a fresh stack of a vanilla item and turn off the search bar on the client.
 */
package com.torteno.mergecraft.two.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MergecraftTwoModTabs {
	/**
	 * MergecraftTwoModItems reads this field during its static initialization, so load() must run
	 * before that.
	 */
	public static CreativeModeTab TAB_MERGECRAFT_2;

	public static void load() {
		TAB_MERGECRAFT_2 = new CreativeModeTab("tabmergecraft_2") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(Items.f_42747_);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
