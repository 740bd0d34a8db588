/*
 * Seeds named and registered as linen_seeds that plant ModBlocks.LINEN_CROP, with farmland passed
 * to ItemSeeds as the soil block.
 */
package com.miderix.items;

import com.miderix.init.ModBlocks;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemSeeds;

public class ItemLinenSeeds extends ItemSeeds {
    public ItemLinenSeeds() {
        super(ModBlocks.LINEN_CROP, Blocks.field_150458_ak);
        func_77655_b("linen_seeds");
        setRegistryName("linen_seeds");
    }
}
