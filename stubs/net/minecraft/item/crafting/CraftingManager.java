// Stand-in for Minecraft 1.12.2's CraftingManager (not the real class): finds the recipe a crafting grid makes.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.ResourceLocation;
import standin.Host;
import standin.ShapedRecipe;

public class CraftingManager {
    /**
     * Registers the game's own recipes at start, before any mod's. Only those a job shows the mod
     * replacing are here: paper (three sugar canes in a row) and the crafting table.
     */
    public static void init() {
        vanilla("paper", new ItemStack(Items.field_151121_aF, 3), "###", '#', Items.field_151120_aE);
        vanilla("crafting_table", new ItemStack(Blocks.field_150462_ai), "##", "##", '#', Blocks.field_150344_f);
    }

    private static void vanilla(String name, ItemStack output, Object... params) {
        Host.RECIPES.register(ShapedRecipe.parse(output, params).setRegistryName(new ResourceLocation("minecraft", name)));
    }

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
