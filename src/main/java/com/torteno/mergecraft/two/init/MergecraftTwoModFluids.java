package com.torteno.mergecraft.two.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MergecraftTwoModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "mergecraft_two");
	/**
	 * The source and flowing forms share PROPERTIES, which names this pair, the bucket COLA_BUCKET
	 * and the block COLA. All of them are suppliers, read only once registration has run.
	 */
	public static final RegistryObject<FlowingFluid> COLA = REGISTRY.register("cola", () -> new ForgeFlowingFluid.Source(MergecraftTwoModFluids.PROPERTIES));
	public static final RegistryObject<FlowingFluid> FLOWING_COLA = REGISTRY.register("flowing_cola", () -> new ForgeFlowingFluid.Flowing(MergecraftTwoModFluids.PROPERTIES));
	private static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(COLA, FLOWING_COLA,
			FluidAttributes.builder(new ResourceLocation("mergecraft_two:blocks/cola_still"), new ResourceLocation("mergecraft_two:blocks/cola_flow")))
			.bucket(MergecraftTwoModItems.COLA_BUCKET).block(() -> (LiquidBlock) MergecraftTwoModBlocks.COLA.get());
}
