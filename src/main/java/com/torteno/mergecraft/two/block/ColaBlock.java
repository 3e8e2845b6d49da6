package com.torteno.mergecraft.two.block;

import com.torteno.mergecraft.two.init.MergecraftTwoModFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/**
 * The block that the COLA fluid stands as in the world.
 */
public class ColaBlock extends LiquidBlock {
	public ColaBlock() {
		super(MergecraftTwoModFluids.COLA, BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60913_(100f, 100f).m_60993_());
	}
}
