package com.miderix.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class BlockIndustrialStone extends Block {

	public BlockIndustrialStone() {
		super(Material.field_151576_e);
		func_149711_c(3.0F);             // Жесткость
		func_149752_b(10.0F);            // Сопротивление взрыву
		func_149672_a(SoundType.field_185851_d); // Звуки камня
		setHarvestLevel("pickaxe", 1);   // Нужна минимальная кирка (1 = каменная и выше)
		func_149647_a(CreativeTabs.field_78030_b);
	}
}
