/*
 * Defines a block that overrides nothing in Block; ColaBlockBlock, CookieBlockBlock,
 * GingerBreadBlock and HalfAGingerBreadBlock pass identical material, sound and numbers.
 */
package com.torteno.mergecraft.two.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class RedVelvetBlock extends Block {
	public RedVelvetBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76287_).m_60918_(SoundType.f_56745_).m_60913_(0.5f, 0.5f));
	}
}
