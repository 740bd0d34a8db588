/*
 * Checks crafting. Every shaped recipe the mod registers must craft from a 2 by 2 grid, and
 * replaced vanilla recipes must no longer match. Grids come from Plot.grid and are filled slot by
 * slot. Matching is done through CraftingManager, or through CraftingTableRecipes for the iron
 * table. The count of mod recipes is pinned, so adding or removing one changes the expected total.
 */
package com.miderix.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.CraftingTableRecipes;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import standin.Host;
import standin.ShapedRecipe;

/** The mod's own shaped recipes, and the vanilla ones it replaces. */
class RecipesTest {
    @Test
    void everyModRecipeCraftsInThePlayersGrid() {
        WorldServer world = Game.world();
        int recipes = 0;
        // Only shaped recipes are checked; others are skipped and not counted.
        for (ResourceLocation name : Host.RECIPES.getModNames()) {
            IRecipe recipe = Host.RECIPES.getValue(name);
            if (!(recipe instanceof ShapedRecipe)) {
                continue;
            }
            ShapedRecipe shaped = (ShapedRecipe) recipe;
            InventoryCrafting grid = Plot.grid(2, 2);
            // Maps ingredient i from the recipe's width onto the 2 by 2 grid as column i % width
            // plus row i / width times 2. At width 2, i = 3 goes to slot 3. At width 1, i = 1 goes
            // to slot 2.
            for (int i = 0; i < shaped.getIngredients().size(); i++) {
                ItemStack[] stacks = shaped.getIngredients().get(i).func_193365_a();
                // Empty ingredients leave their slot empty.
                if (stacks.length > 0) {
                    // The first accepted stack is copied, so the ingredient itself is not changed.
                    // The wildcard metadata 32767 becomes 0 so that a real stack is placed.
                    ItemStack stack = stacks[0].func_77946_l();
                    stack.func_77964_b(stack.func_77960_j() == 32767 ? 0 : stack.func_77960_j());
                    grid.func_70299_a(i % shaped.getRecipeWidth() + i / shaped.getRecipeWidth() * 2, stack);
                }
            }
            // Each recipe must fit 2 by 2, and its result must match in both item and count.
            assertTrue(recipe.func_194133_a(2, 2), name.toString());
            ItemStack made = CraftingManager.findMatchingResult(grid, world);
            assertTrue(ItemStack.func_179545_c(recipe.func_77571_b(), made) && made.func_190916_E() == recipe.func_77571_b().func_190916_E(), name.toString());
            recipes++;
        }
        // Exactly 33 shaped mod recipes are expected.
        assertEquals(33, recipes);
    }

    @Test
    void replacedVanillaRecipesCraftNothing() {
        WorldServer world = Game.world();
        InventoryCrafting grid = Plot.grid(3, 3);
        // i % 2 + i / 2 * 3 fills slots 0, 1, 3 and 4, the top-left 2 by 2 square of the 3 by 3
        // grid, and no recipe may match it.
        for (int i = 0; i < 4; i++) {
            grid.func_70299_a(i % 2 + i / 2 * 3, new ItemStack(Blocks.field_150344_f));
        }
        assertNull(CraftingManager.findMatchingRecipe(grid, world));

        grid = Plot.grid(3, 3);
        // Three of one item in slots 0 to 2 must match nothing. The same three in slots 1, 3 and 4
        // must give exactly one of the other item.
        for (int i = 0; i < 3; i++) {
            grid.func_70299_a(i, new ItemStack(Items.field_151120_aE));
        }
        assertNull(CraftingManager.findMatchingRecipe(grid, world));

        grid = Plot.grid(3, 3);
        for (int i : new int[] { 1, 3, 4 }) {
            grid.func_70299_a(i, new ItemStack(Items.field_151120_aE));
        }
        ItemStack paper = CraftingManager.findMatchingResult(grid, world);
        assertSame(Items.field_151121_aF, paper.func_77973_b());
        assertEquals(1, paper.func_190916_E());
    }

    @Test
    void easyCraftingTableCraftsFromLogsOfOneWood() {
        WorldServer world = Game.world();
        // Two logs of different types and metadata are tried in turn. Each run uses two copies of
        // the same log, so each copy is its own stack.
        for (ItemStack log : new ItemStack[] { new ItemStack(Blocks.field_150364_r, 1, 3), new ItemStack(Blocks.field_150363_s, 1, 0) }) {
            InventoryCrafting grid = Plot.grid(2, 2);
            grid.func_70299_a(0, new ItemStack(ModItems.PEBBLE));
            grid.func_70299_a(1, log.func_77946_l());
            grid.func_70299_a(2, new ItemStack(ModItems.CLAY_BRICK));
            grid.func_70299_a(3, log.func_77946_l());
            assertSame(Item.func_150898_a(ModBlocks.EASY_CRAFTING_TABLE), CraftingManager.findMatchingResult(grid, world).func_77973_b(), log.toString());
        }
    }

    @Test
    void ironTableCastsTheCauldronAroundACauldron() {
        InventoryCrafting grid = Plot.grid(3, 3);
        // All nine slots start with one item. Slots 1, 4 and 7, the middle column, are then
        // replaced, leaving six around them.
        for (int i = 0; i < 9; i++) {
            grid.func_70299_a(i, new ItemStack(ModItems.CAST_IRON_INGOT));
        }
        grid.func_70299_a(1, new ItemStack(ModItems.CLAY_BRICK));
        grid.func_70299_a(4, new ItemStack(Blocks.field_150435_aG));
        grid.func_70299_a(7, new ItemStack(Items.field_151066_bu));
        // Matching goes through the mod's own iron table list instead of CraftingManager.
        assertSame(Item.func_150898_a(ModBlocks.CAST_CAULDRON), CraftingTableRecipes.findMatchingRecipe(grid, CraftingTableRecipes.IRON).func_77973_b());
    }
}
