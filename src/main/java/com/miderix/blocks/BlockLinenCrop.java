/*
 * A crop block registered and named as "linen_crop". Its two item overrides return
 * ModItems.LINEN_SEEDS and ModItems.LINEN, so the base crop class works with these items instead
 * of its defaults.
 */
package com.miderix.blocks;

import com.miderix.init.ModItems;

import net.minecraft.block.BlockCrops;
import net.minecraft.item.Item;

public class BlockLinenCrop extends BlockCrops {

	public BlockLinenCrop() {
		func_149663_c("linen_crop");
		setRegistryName("linen_crop");
	}

	@Override
	protected Item func_149866_i() {
		return ModItems.LINEN_SEEDS;
	}

	@Override
	protected Item func_149865_P() {
		return ModItems.LINEN;
	}
}
