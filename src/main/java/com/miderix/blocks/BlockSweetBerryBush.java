/*
 * Defines a crop that grows only on farmland and both plants from and drops sweet berries. Once
 * fully grown, a server-side click picks 1 to 3 berries. It then either removes the bush, removes
 * it and turns the soil to dirt, or resets it to age 4 so it grows again.
 */
package com.miderix.blocks;

import com.miderix.init.ModItems;

import java.util.Random;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSweetBerryBush extends BlockCrops {
	public BlockSweetBerryBush(String name) {
		setRegistryName(name);
		func_149663_c(name);
	}

	@Override
	protected Item func_149866_i() {
		return ModItems.SWEET_BERRIES;
	}

	@Override
	protected Item func_149865_P() {
		return ModItems.SWEET_BERRIES;
	}

	@Override
	protected boolean func_185514_i(IBlockState state) {
		// Farmland is the only accepted soil, both here and in the staying check below.
		return state.func_177230_c() == Blocks.field_150458_ak;
	}

	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state) {
		return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150458_ak;
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		int age = func_185527_x(state);
		// Below full age the method returns false, leaving the click unhandled.
		if (age < func_185526_g()) return false;
		if (!world.field_72995_K) {
			// nextInt(3) yields 0 to 2, so 1 to 3 berries spawn.
			func_180635_a(world, pos, new ItemStack(ModItems.SWEET_BERRIES, 1 + world.field_73012_v.nextInt(3)));
			// Harvest outcome: 20% bush removed and farmland turns to dirt, 40% bush removed, otherwise regrows from age 4
			float chance = world.field_73012_v.nextFloat();
			// One roll decides every outcome: below 0.2, from 0.2 up to 0.6, and the remaining
			// 0.4.
			if (chance < 0.2f) {
				world.func_175698_g(pos);
				world.func_180501_a(pos.func_177977_b(), Blocks.field_150346_d.func_176223_P(), 3);
			} else if (chance < 0.6f) {
				world.func_175698_g(pos);
			} else {
				world.func_180501_a(pos, this.func_185528_e(4), 3);
			}
		}
		return true;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return ModItems.SWEET_BERRIES;
	}

	@Override
	public int quantityDropped(IBlockState state, int fortune, Random random) {
		if (this.func_185527_x(state) >= this.func_185526_g()) {
			// Mature bushes drop 1 to 3 berries and younger ones drop 1.
			return 1 + random.nextInt(3);
		}
		return 1;
	}

	@Override
	public int func_149745_a(Random random) {
		return 1;
	}

	@Override
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		return new ItemStack(ModItems.SWEET_BERRIES);
	}

}
