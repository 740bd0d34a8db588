/*
 * A block on Material.field_151595_p that is configured entirely in its constructor: name,
 * strength values, sound, and a shovel harvest level of 0. Its func_180650_b override has an empty
 * body, so the base class code for that callback never runs for this block.
 */
package com.miderix.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockMineralMix extends Block {
	public BlockMineralMix(String name) {
		super(Material.field_151595_p);
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149711_c(2.8F);
		this.func_149752_b(1.2F);
		this.func_149672_a(SoundType.field_185855_h);
		this.setHarvestLevel("shovel", 0);
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
	}
}
