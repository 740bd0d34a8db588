/*
 * Adapts one smithing recipe to JEI's ingredient model. It gives three single-stack input lists in
 * the fixed order template, base, ingot, plus a single output. BTHSmithingTableRecipeCategory
 * places inputs by list index, so this order decides which slot shows which part. wrap turns a
 * whole recipe list into wrappers.
 */
package com.miderix.jei;

import com.miderix.recipes.BTHSmithingRecipes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class BTHSmithingTableRecipeWrapper implements IRecipeWrapper {

    private final BTHSmithingRecipes.SmithingRecipe recipe;

    public BTHSmithingTableRecipeWrapper(BTHSmithingRecipes.SmithingRecipe recipe) {
        this.recipe = recipe;
    }

    /**
     * Makes one wrapper per recipe in the same order; an empty recipe list gives an empty result.
     */
    public static List<BTHSmithingTableRecipeWrapper> wrap(List<BTHSmithingRecipes.SmithingRecipe> recipes) {
        List<BTHSmithingTableRecipeWrapper> wrapped = new ArrayList<>();
        for (BTHSmithingRecipes.SmithingRecipe recipe : recipes) {
            wrapped.add(new BTHSmithingTableRecipeWrapper(recipe));
        }
        return wrapped;
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        // JEI calls this to collect the ingredients that the category later reads back in
        // setRecipe.
        ingredients.setInputLists(VanillaTypes.ITEM, getInputs());
        ingredients.setOutput(VanillaTypes.ITEM, getOutput());
    }

    public List<List<ItemStack>> getInputs() {
        List<List<ItemStack>> inputs = new ArrayList<>();
        // Index 0 is the template, 1 the base and 2 the ingot, matching slots 0, 1 and 2 in the
        // category. Each stack passes through func_77946_l before it reaches JEI.
        inputs.add(Collections.singletonList(recipe.getTemplate().func_77946_l()));
        inputs.add(Collections.singletonList(recipe.getBase().func_77946_l()));
        inputs.add(Collections.singletonList(recipe.getIngot().func_77946_l()));
        return inputs;
    }

    /**
     * Single output, which the category puts in slot 3.
     */
    public ItemStack getOutput() {
        return recipe.getOutput().func_77946_l();
    }
}
