/*
 * A plain solid block with fixed strength values that can only be harvested with a pickaxe of
 * harvest level 3 or higher.
 */
package com.miderix.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockAncientDebris extends Block {

	public BlockAncientDebris() {
		super(Material.field_151576_e);
		this.func_149711_c(30.0F);
		this.func_149752_b(1200.0F);
		this.setHarvestLevel("pickaxe", 3);
	}

}
