package com.miderix.blocks;

import com.miderix.tileentity.TileEntityBrickFurnace;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Reuses clay furnace behaviour but opens GUI id 9; only the tile entity, GUI id and two values differ.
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
