/*
 * Sets up the mod when the loader constructs this @Mod class: it loads the creative tab first,
 * then takes the mod event bus and attaches the deferred registers of blocks, items, fluids and
 * features, whose entries are created only when that bus later fires registration.
 */
package com.torteno.mergecraft.two;

import com.torteno.mergecraft.two.init.MergecraftTwoModBlocks;
import com.torteno.mergecraft.two.init.MergecraftTwoModFeatures;
import com.torteno.mergecraft.two.init.MergecraftTwoModFluids;
import com.torteno.mergecraft.two.init.MergecraftTwoModItems;
import com.torteno.mergecraft.two.init.MergecraftTwoModTabs;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("mergecraft_two")
public class MergecraftTwoMod {
	public MergecraftTwoMod() {
		// The tab must exist before MergecraftTwoModItems initialises and reads it.
		MergecraftTwoModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MergecraftTwoModBlocks.REGISTRY.register(bus);
		MergecraftTwoModItems.REGISTRY.register(bus);
		MergecraftTwoModFluids.REGISTRY.register(bus);
		MergecraftTwoModFeatures.REGISTRY.register(bus);
	}
}
