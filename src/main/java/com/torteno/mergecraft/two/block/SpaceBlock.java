/*
 * Defines a block whose behaviour is fixed by a chain of constructor properties and by overrides
 * that return constants, ignoring the state, world and position they are given.
 * MergecraftTwoModBlocks constructs it under the name "space".
 */
package com.torteno.mergecraft.two.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public class SpaceBlock extends Block {
	public SpaceBlock() {
		// The lambdas in this chain ignore their arguments: the one-argument lambda returns 15 for
		// any state, and both three-argument lambdas return true, so none of these properties
		// varies by state or position.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60918_(SoundType.f_56747_).m_60913_(-1f, 3600000f).m_60953_(s -> 15).m_60910_().m_60911_(1.5f).m_60956_(0.4f).m_60967_(1.1f).m_60977_()
				.m_60982_((bs, br, bp) -> true).m_60991_((bs, br, bp) -> true).m_60993_());
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
		// This line is appended after the superclass call, so the fixed text follows whatever
		// entries the superclass adds to the list.
		list.add(new TextComponent("Block #105"));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 12;
	}

	@Override
	public float getEnchantPowerBonus(BlockState state, LevelReader world, BlockPos pos) {
		return 80;
	}

	@Override
	public boolean m_6864_(BlockState state, BlockPlaceContext context) {
		// Compares the value taken from the placement context with this block's own m_5456_()
		// value by reference, and returns true only when they are different objects.
		return context.m_43722_().m_41720_() != m_5456_();
	}

	@Override
	public int getFireSpreadSpeed(BlockState blockstate, BlockGetter world, BlockPos pos, Direction direction) {
		return 1000;
	}

	@Override
	public BlockPathTypes getAiPathNodeType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
		return BlockPathTypes.LAVA;
	}

	@Override
	public PushReaction m_5537_(BlockState state) {
		return PushReaction.IGNORE;
	}
}
