/*
 * Maps three ModItems inputs to fixed results, and any other input yields
 * ItemStack.field_190927_a. Experience is fixed for the two ingots and otherwise falls back to the
 * game's FurnaceRecipes table.
 */
package com.miderix.recipes;

import com.miderix.init.ModItems;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

public final class BTHStoneFurnaceRecipes {
    private BTHStoneFurnaceRecipes() {}

    public static ItemStack getResult(ItemStack input) {
        if (input.func_190926_b()) return ItemStack.field_190927_a;

        // Only the item is compared; the func_77960_j value and size of input are ignored.
        if (input.func_77973_b() == ModItems.PIG_IRON_ALLOY) {
            return new ItemStack(ModItems.CAST_IRON_INGOT);
        }
        if (input.func_77973_b() == ModItems.REINFORCED_IRON_ALLOY) {
            return new ItemStack(ModItems.REINFORCED_IRON_INGOT);
        }
        if (input.func_77973_b() == ModItems.GLASS_MASS) {
            return new ItemStack(Blocks.field_150359_w);
        }

        return ItemStack.field_190927_a;
    }

    public static float getExperienceForResult(ItemStack result) {
        if (result.func_190926_b()) return 0.0F;

        if (result.func_77973_b() == ModItems.CAST_IRON_INGOT) return 0.7F;
        if (result.func_77973_b() == ModItems.REINFORCED_IRON_INGOT) return 0.9F;

        // The field_150359_w result from GLASS_MASS has no fixed value above, so its experience
        // comes from this shared lookup.
        return FurnaceRecipes.func_77602_a().func_151398_b(result);
    }
}
