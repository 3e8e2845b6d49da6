// Stand-in for Minecraft 1.18.2: an item, holding what its Properties were given.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	/**
	 * Each block's item, filled as block items register.
	 */
	public static final Map<Block, Item> f_41373_ = new HashMap<>();
	protected final CreativeModeTab f_41377_;
	private final Rarity f_41369_;
	private final int f_41370_;
	private final boolean f_41372_;
	private final Item f_41378_;

	public Item(Item.Properties properties) {
		this.f_41377_ = properties.category;
		this.f_41369_ = properties.rarity;
		this.f_41370_ = properties.maxStackSize;
		this.f_41372_ = properties.isFireResistant;
		this.f_41378_ = properties.craftingRemainingItem;
	}

	public Item m_5456_() {
		return this;
	}

	public final CreativeModeTab m_41471_() {
		return f_41377_;
	}

	public final int m_41459_() {
		return f_41370_;
	}

	public final Item m_41469_() {
		return f_41378_;
	}

	public boolean m_41475_() {
		return f_41372_;
	}

	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	public static class Properties {
		private CreativeModeTab category;
		private Rarity rarity = Rarity.COMMON;
		private int maxStackSize = 64;
		private boolean isFireResistant;
		private Item craftingRemainingItem;

		public Item.Properties m_41491_(CreativeModeTab tab) {
			this.category = tab;
			return this;
		}

		public Item.Properties m_41495_(Item craftingRemainingItem) {
			this.craftingRemainingItem = craftingRemainingItem;
			return this;
		}

		/**
		 * Vanilla throws when a durability was also set, because damageable items cannot stack.
		 * This stub has no durability, so it never throws.
		 */
		public Item.Properties m_41487_(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Item.Properties m_41497_(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		public Item.Properties m_41486_() {
			this.isFireResistant = true;
			return this;
		}
	}
}
