/*
 * Seed item whose planting logic comes entirely from ItemSeeds: used on top of a
 * Blocks.field_150458_ak block, it places ModBlocks.TOMATOS_BUSH.
 */
package com.miderix.items;

import com.miderix.init.ModBlocks;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemSeeds;

public class ItemTomatosSeeds extends ItemSeeds {
    public ItemTomatosSeeds(){
        super(ModBlocks.TOMATOS_BUSH,Blocks.field_150458_ak);
        this.func_77655_b("tomatos_seeds");
        this.setRegistryName("tomatos_seeds");
        this.func_77637_a(CreativeTabs.field_78035_l);
    }

}
