/*
 * Adapts BTHFurnaceRecipes.FurnaceRecipe objects for JEI. wrap converts a recipe list in order,
 * and getIngredients reports one input and one output per recipe for the furnace category to
 * place.
 */
package com.miderix.jei;

import com.miderix.recipes.BTHFurnaceRecipes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class BTHFurnaceRecipeWrapper implements IRecipeWrapper {
    private final BTHFurnaceRecipes.FurnaceRecipe recipe;

    public BTHFurnaceRecipeWrapper(BTHFurnaceRecipes.FurnaceRecipe recipe) {
        this.recipe = recipe;
    }

    public static List<BTHFurnaceRecipeWrapper> wrap(List<BTHFurnaceRecipes.FurnaceRecipe> recipes) {
        List<BTHFurnaceRecipeWrapper> wrappers = new ArrayList<BTHFurnaceRecipeWrapper>();

        for (BTHFurnaceRecipes.FurnaceRecipe recipe : recipes) {
            wrappers.add(new BTHFurnaceRecipeWrapper(recipe));
        }

        return wrappers;
    }

    public void getIngredients(IIngredients ingredients) {
        ingredients.setInputLists(VanillaTypes.ITEM, this.getInputs());
        ingredients.setOutput(VanillaTypes.ITEM, this.getOutput());
    }

    /**
     * Returns a list with exactly one entry, a single-stack list of func_77946_l of the recipe's
     * input, matching the one input slot that the furnace category fills from index 0.
     */
    public List<List<ItemStack>> getInputs() {
        List<List<ItemStack>> inputs = new ArrayList<List<ItemStack>>();
        inputs.add(Collections.singletonList(this.recipe.getInput().func_77946_l()));
        return inputs;
    }

    public ItemStack getOutput() {
        return this.recipe.getOutput().func_77946_l();
    }
}
