/*
 * A cauldron block with no behaviour of its own. The constructor sets its registry name from the
 * argument, its material, two float properties and a level-1 pickaxe requirement.
 */
package com.miderix.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A plain placeable cast iron cauldron.
 */
public class BlockCastCauldron extends Block {

	public BlockCastCauldron(String name) {
		super(Material.field_151573_f);
		setRegistryName(name);
		func_149663_c(name);
		func_149711_c(5.0F);
		func_149752_b(10.0F);
		setHarvestLevel("pickaxe", 1);
	}
}
