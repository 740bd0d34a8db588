// Stand-in for Minecraft 1.12.2's CraftingManager (not the real class): finds the recipe a crafting grid makes.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import standin.Host;

public class CraftingManager {
    /** The first registered recipe the grid matches, or null. */
    public static IRecipe findMatchingRecipe(InventoryCrafting grid, World world) {
        for (IRecipe recipe : Host.RECIPES.getValues()) {
            if (recipe.func_77569_a(grid, world)) {
                return recipe;
            }
        }
        return null;
    }

    public static ItemStack findMatchingResult(InventoryCrafting grid, World world) {
        IRecipe recipe = findMatchingRecipe(grid, world);
        return recipe == null ? ItemStack.field_190927_a : recipe.func_77572_b(grid);
    }
}
