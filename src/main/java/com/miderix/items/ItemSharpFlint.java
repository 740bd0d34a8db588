/*
 * Fragile single-stack tool with 3 durability that is only effective on stone and cobblestone. It
 * mines and harvests those two blocks quickly, wears one point per such block broken, and is
 * ruined by hitting an entity.
 */
package com.miderix.items;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSharpFlint extends Item {
    public ItemSharpFlint() {
        func_77625_d(1);
        func_77656_e(3);
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        Block block = state.func_177230_c();
        if (block == Blocks.field_150348_b || block == Blocks.field_150347_e) {
            // Four times hand speed on the two target blocks; every other block is slowed to a
            // tenth.
            return 4.0F;
        }
        return 0.1F;
    }

    @Override
    public boolean func_150897_b(IBlockState state) {
        Block block = state.func_177230_c();
        return block == Blocks.field_150348_b || block == Blocks.field_150347_e;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // 999 far exceeds the durability of 3, so one hit breaks it.
        stack.func_77972_a(999, attacker);
        return true;
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        // Wear is applied on the server only, and breaking other blocks costs nothing.
        if (!worldIn.field_72995_K) {
            Block block = state.func_177230_c();
            if ((block == Blocks.field_150348_b || block == Blocks.field_150347_e)) {
                stack.func_77972_a(1, entityLiving);
            }
        }
        return true;
    }
}
