/*
 * Single-stack chisel with 10 durability that turns stone or cobblestone into pebbles. When the
 * server starts breaking one of those blocks, the block is removed without its own drop, 1 to 6
 * pebbles spawn at its position and the chisel takes one damage.
 */
package com.miderix.items;

import com.miderix.init.ModItems;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemFlintChisel extends Item {
    public ItemFlintChisel() {
        func_77625_d(1);
        func_77656_e(10);
    }

    @Override
    public boolean onBlockStartBreak(ItemStack itemstack, BlockPos pos, EntityPlayer player) {
        World world = player.field_70170_p;
        if (world.field_72995_K) return false;
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        if (block != Blocks.field_150348_b && block != Blocks.field_150347_e) return false;
        world.func_175655_b(pos, false);
        // nextInt(6) gives 0 to 5, so the count runs from 1 to 6.
        int count = 1 + world.field_73012_v.nextInt(6);
        Block.func_180635_a(world, pos, new ItemStack(com.miderix.init.ModItems.PEBBLE, count));
        itemstack.func_77972_a(1, player);
        // True cancels the normal break, since the block is already gone.
        return true;
    }
}
