/*
 * Wraps one smoker recipe for JEI. Each of the recipe's input stacks becomes its own single-stack
 * list, in the recipe's order, and its one output is passed through. BTHSmokerRecipeCategory fills
 * slots 0 to 4 from these lists by index. wrap converts a recipe list one to one.
 */
package com.miderix.jei;

import com.miderix.recipes.BTHSmokerRecipes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class BTHSmokerRecipeWrapper implements IRecipeWrapper {

    private final BTHSmokerRecipes.SmokerRecipe recipe;

    public BTHSmokerRecipeWrapper(BTHSmokerRecipes.SmokerRecipe recipe) {
        this.recipe = recipe;
    }

    /**
     * One wrapper per recipe, order kept; an empty list yields an empty list.
     */
    public static List<BTHSmokerRecipeWrapper> wrap(List<BTHSmokerRecipes.SmokerRecipe> recipes) {
        List<BTHSmokerRecipeWrapper> wrapped = new ArrayList<>();
        for (BTHSmokerRecipes.SmokerRecipe recipe : recipes) {
            wrapped.add(new BTHSmokerRecipeWrapper(recipe));
        }
        return wrapped;
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        ingredients.setInputLists(VanillaTypes.ITEM, getInputs());
        ingredients.setOutput(VanillaTypes.ITEM, getOutput());
    }

    /**
     * Builds one list per input stack with nothing filtered out, so list i lands in category slot
     * i. Each stack passes through func_77946_l first.
     */
    public List<List<ItemStack>> getInputs() {
        List<List<ItemStack>> inputs = new ArrayList<>();
        for (ItemStack input : recipe.getInputs()) {
            inputs.add(Collections.singletonList(input.func_77946_l()));
        }
        return inputs;
    }

    /**
     * Single output for slot 6 of the category.
     */
    public ItemStack getOutput() {
        return recipe.getOutput().func_77946_l();
    }
}
