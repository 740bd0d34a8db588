/*
 * Gives the brick-furnace output for one input stack. An input that is func_190926_b, or one that
 * fails all four func_77969_a checks, returns ItemStack.field_190927_a; otherwise the first
 * matching check returns a new stack.
 */
package com.miderix.recipes;

import com.miderix.init.ModBlocks;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public final class BTHBrickFurnaceRecipes {

    private BTHBrickFurnaceRecipes() {
    }

    public static ItemStack getResult(ItemStack input) {
        if (input.func_190926_b()) {
            return ItemStack.field_190927_a;
        }

        if (input.func_77969_a(new ItemStack(ModBlocks.INDUSTRIAL_STONE))) {
            return new ItemStack(Blocks.field_150347_e);
        }

        if (input.func_77969_a(new ItemStack(Blocks.field_150366_p))) {
            return new ItemStack(Items.field_191525_da);
        }

        // Blocks.field_150347_e is also the output for INDUSTRIAL_STONE, so smelting that result
        // again yields Blocks.field_150348_b.
        if (input.func_77969_a(new ItemStack(Blocks.field_150347_e))) {
            return new ItemStack(Blocks.field_150348_b);
        }

        if (input.func_77969_a(new ItemStack(Blocks.field_150365_q))) {
            return new ItemStack(Items.field_151044_h);
        }

        return ItemStack.field_190927_a;
    }
}
