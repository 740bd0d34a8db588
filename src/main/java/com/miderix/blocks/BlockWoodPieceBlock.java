/*
 * A wooden building block with fixed properties, its own sound type and an axe harvest level of 0.
 * isWood answers true at every position.
 */
package com.miderix.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * A block of wood pieces. ModBlocks sets the names of each wood kind.
 */
public class BlockWoodPieceBlock extends Block {

	public BlockWoodPieceBlock() {
		super(Material.field_151575_d);
		func_149711_c(2.0F);
		func_149752_b(5.0F);
		func_149672_a(SoundType.field_185848_a);
		// With level 0, any axe meets the harvest requirement.
		setHarvestLevel("axe", 0);
	}

	/**
	 * Counts as wood, like a log, for the rules that look for wood.
	 */
	@Override
	public boolean isWood(IBlockAccess world, BlockPos pos) {
		return true;
	}
}
