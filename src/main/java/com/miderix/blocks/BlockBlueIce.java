/*
 * An ice variant whose constructor sets its own names, strength values, sound, a pickaxe harvest
 * level of 0 and a field_149765_K of 0.989. func_149745_a returns 0 for any random value, and
 * func_180650_b is overridden with an empty body, so nothing happens on that call.
 */
package com.miderix.blocks;

import java.util.Random;

import net.minecraft.block.BlockIce;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * 蓝冰方块 功能：不随时间融化
 */
public class BlockBlueIce extends BlockIce {
	public BlockBlueIce(String name) {
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149711_c(2.8F);
		this.func_149752_b(2.8F);
		this.func_149672_a(SoundType.field_185853_f);
		this.setHarvestLevel("pickaxe", 0);
		this.field_149765_K = 0.989F;
	}

	public int func_149745_a(Random random) {
		return 0;
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
	}
}
