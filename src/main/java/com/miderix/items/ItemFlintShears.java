/*
 * Single-stack item that can harvest no block and mines every block at base speed 1.
 */
package com.miderix.items;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemFlintShears extends Item {
    public ItemFlintShears() {
        func_77625_d(1);
    }

    @Override
    public boolean canHarvestBlock(IBlockState blockState, ItemStack stack) {
        return false;
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        // Speed 1 applies to every state, so no block is mined faster than by hand.
        return 1.0F;
    }
}
