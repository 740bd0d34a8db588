/*
 * A block on Material.field_151576_e, named after its constructor argument, placed in a creative
 * tab, and given fixed strength values and a sound. It adds no state or behaviour of its own.
 */
package com.miderix.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class BlockNephrack extends Block {
	public BlockNephrack(String name) {
		super(Material.field_151576_e);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149647_a(CreativeTabs.field_78030_b);

		this.func_149711_c(3.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(SoundType.field_185859_l);
	}
}
