/*
 * Block whose only behaviour is its constructor settings: Material.field_151576_e, func_149711_c
 * 20.0, func_149752_b 500.0, and pickaxe harvest level 2.
 */
package com.miderix.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockReinforcedIronBlock extends Block {

    public BlockReinforcedIronBlock() {
        super(Material.field_151576_e);
        func_149711_c(20.0F);
        func_149752_b(500.0F);
        func_149672_a(SoundType.field_185851_d);
        setHarvestLevel("pickaxe", 2);
    }
}
