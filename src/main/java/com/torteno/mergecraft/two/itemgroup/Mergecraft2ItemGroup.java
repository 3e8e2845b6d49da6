/*
 * Creates a creative-inventory item group when the mod element system calls initElements and
 * publishes it through a static field for other code to use.
 */
package com.torteno.mergecraft.two.itemgroup;

import com.torteno.mergecraft.two.MergecraftTwoModElements;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@MergecraftTwoModElements.ModElement.Tag
public class Mergecraft2ItemGroup extends MergecraftTwoModElements.ModElement {
	/**
	 * Stays null until initElements runs, so code reading it earlier sees no group.
	 */
	public static ItemGroup tab;
	public Mergecraft2ItemGroup(MergecraftTwoModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// Each call builds a fresh anonymous group and overwrites the previous one.
		tab = new ItemGroup("tabmergecraft_2") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Items.field_190929_cY);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
