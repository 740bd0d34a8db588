/*
 * Adapts a CraftingTableRecipes.TableRecipe for JEI by exposing one list of alternative stacks per
 * grid slot and the recipe output. getIngredients reports the same inputs and output that
 * TableRecipeCategory.setRecipe later reads directly from the wrapper, so the two views agree.
 * Inputs normally come from the recipe's JEI inputs after normalizing. When the output's item is
 * the CAST_CAULDRON block item, a fixed nine-slot list is built instead.
 */
package com.miderix.jei;

import com.miderix.init.CraftingTableRecipes;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TableRecipeWrapper implements IRecipeWrapper {

    private final CraftingTableRecipes.TableRecipe recipe;

    public TableRecipeWrapper(CraftingTableRecipes.TableRecipe recipe) {
        this.recipe = recipe;
    }

    /**
     * Wraps each recipe in list order; an empty list gives an empty result.
     */
    public static List<TableRecipeWrapper> wrap(List<CraftingTableRecipes.TableRecipe> recipes) {
        List<TableRecipeWrapper> wrappers = new ArrayList<>();
        for (CraftingTableRecipes.TableRecipe recipe : recipes) {
            wrappers.add(new TableRecipeWrapper(recipe));
        }
        return wrappers;
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        ingredients.setInputLists(VanillaTypes.ITEM, getInputs());
        ingredients.setOutput(VanillaTypes.ITEM, getOutput());
    }

    /**
     * Picks the input source from the output's item on every call and builds new lists each time.
     */
    public List<List<ItemStack>> getInputs() {
        ItemStack output = getOutput();
        if (!output.func_190926_b() && output.func_77973_b() == ItemStack.field_190927_a.func_77973_b()) {
            return normalizeInputs(recipe.getJeiInputs());
        }
        // For a CAST_CAULDRON output, the recipe's own inputs are ignored and
        // getCastCauldronInputs is used.
        if (!output.func_190926_b() && output.func_77973_b() == Item.func_150898_a(ModBlocks.CAST_CAULDRON)) {
            return getCastCauldronInputs();
        }
        return normalizeInputs(recipe.getJeiInputs());
    }

    /**
     * Builds nine single-stack slots in row order. In a 3x3 category, index 1 holds CLAY_BRICK,
     * index 4 (the centre) holds Blocks.field_150435_aG, index 7 holds Items.field_151066_bu, and
     * the other six hold CAST_IRON_INGOT.
     */
    private List<List<ItemStack>> getCastCauldronInputs() {
        List<List<ItemStack>> inputs = new ArrayList<>();
        addInput(inputs, new ItemStack(ModItems.CAST_IRON_INGOT));
        addInput(inputs, new ItemStack(ModItems.CLAY_BRICK));
        addInput(inputs, new ItemStack(ModItems.CAST_IRON_INGOT));
        addInput(inputs, new ItemStack(ModItems.CAST_IRON_INGOT));
        addInput(inputs, new ItemStack(Blocks.field_150435_aG));
        addInput(inputs, new ItemStack(ModItems.CAST_IRON_INGOT));
        addInput(inputs, new ItemStack(ModItems.CAST_IRON_INGOT));
        addInput(inputs, new ItemStack(Items.field_151066_bu));
        addInput(inputs, new ItemStack(ModItems.CAST_IRON_INGOT));
        return inputs;
    }

    /**
     * Keeps exactly one entry per original slot so that positions stay aligned with the grid. A
     * slot that is null, empty, or holds only null or func_190926_b stacks becomes an immutable
     * empty list. Kept stacks pass through func_77946_l before they are stored.
     */
    private List<List<ItemStack>> normalizeInputs(List<List<ItemStack>> original) {
        List<List<ItemStack>> result = new ArrayList<>();
        for (List<ItemStack> slot : original) {
            if (slot == null || slot.isEmpty()) {
                result.add(Collections.emptyList());
                continue;
            }
            List<ItemStack> fixedSlot = new ArrayList<>();
            for (ItemStack stack : slot) {
                if (stack != null && !stack.func_190926_b()) {
                    fixedSlot.add(stack.func_77946_l());
                }
            }
            if (fixedSlot.isEmpty()) {
                result.add(Collections.emptyList());
                continue;
            }
            result.add(fixedSlot);
        }
        return result;
    }

    /**
     * Always appends a slot, even an empty one, so list indices keep matching grid positions.
     */
    private void addInput(List<List<ItemStack>> inputs, ItemStack stack) {
        List<ItemStack> slot = new ArrayList<>();
        if (!stack.func_190926_b()) {
            slot.add(stack);
        }
        inputs.add(slot);
    }

    /**
     * Returns recipe.getOutput() passed through func_77946_l on every call; getInputs calls this
     * again rather than reusing a stored value.
     */
    public ItemStack getOutput() {
        return recipe.getOutput().func_77946_l();
    }

    public int getCraftTime() {
        return recipe.getCraftTime();
    }
}
