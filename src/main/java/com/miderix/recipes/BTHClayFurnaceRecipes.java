/*
 * Gives the clay-furnace output and experience for a stack. CLAY_BRICK has a fixed result and an
 * ItemFood input defers to the shared FurnaceRecipes table; anything else, or an input that is
 * func_190926_b, yields ItemStack.field_190927_a.
 */
package com.miderix.recipes;

import com.miderix.init.ModItems;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

public final class BTHClayFurnaceRecipes {

    private BTHClayFurnaceRecipes() {
    }

    public static ItemStack getResult(ItemStack input) {
        if (input.func_190926_b()) {
            return ItemStack.field_190927_a;
        }

        Item item = input.func_77973_b();

        if (item == ModItems.CLAY_BRICK) {
            return new ItemStack(Items.field_151118_aC);
        }

        // Food with no entry in the shared table falls through to the empty result, as any
        // non-food item does.
        if (item instanceof ItemFood) {
            ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(input);

            if (!result.func_190926_b()) {
                return result.func_77946_l();
            }
        }

        return ItemStack.field_190927_a;
    }

    public static float getExperienceForResult(ItemStack result) {
        if (result.func_190926_b()) {
            return 0.0F;
        }

        // The fixed 0.3 applies to the brick result only; food results use the shared table's
        // value.
        if (result.func_77973_b() == Items.field_151118_aC) {
            return 0.3F;
        }

        return FurnaceRecipes.func_77602_a().func_151398_b(result);
    }
}
