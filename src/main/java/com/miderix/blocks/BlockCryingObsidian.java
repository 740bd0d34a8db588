/*
 * A block on Material.field_151576_e that only configures itself in its constructor: strength
 * values, a sound, and a pickaxe harvest level of 3.
 */
package com.miderix.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockCryingObsidian extends Block {
	public BlockCryingObsidian() {
		super(Material.field_151576_e);
		func_149711_c(50.0F);
		func_149752_b(2000.0F);
		func_149672_a(SoundType.field_185851_d);

		setHarvestLevel("pickaxe", 3);
	}
}
