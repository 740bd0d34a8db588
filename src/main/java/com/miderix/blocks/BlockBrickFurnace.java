package com.miderix.blocks;

import com.miderix.tileentity.TileEntityBrickFurnace;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Reuses clay furnace behaviour, including GUI id 2; only the tile entity and two values differ.
 */
public class BlockBrickFurnace extends BlockClayFurnace {

	public BlockBrickFurnace() {
		this.func_149711_c(3.0F);
		this.func_149752_b(8.0F);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityBrickFurnace();
	}
}
