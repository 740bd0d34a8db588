/*
 * Turns one stonecutter recipe into JEI ingredients. It gives two input lists, the input stacks
 * and the chisel stacks, each a set of alternatives for one slot, plus one single-stack list for
 * each non-empty output. Stacks for which func_190926_b returns true are dropped from all of them,
 * so category slots follow the filtered order. Outputs go through setOutputLists so that several
 * products can be shown.
 */
package com.miderix.jei;

import com.miderix.recipes.BTHStonecutterRecipes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class BTHStonecutterRecipeWrapper implements IRecipeWrapper {

    private final BTHStonecutterRecipes.StonecutterRecipe recipe;

    public BTHStonecutterRecipeWrapper(BTHStonecutterRecipes.StonecutterRecipe recipe) {
        this.recipe = recipe;
    }

    public static List<BTHStonecutterRecipeWrapper> wrap(List<BTHStonecutterRecipes.StonecutterRecipe> recipes) {
        List<BTHStonecutterRecipeWrapper> wrapped = new ArrayList<>();
        for (BTHStonecutterRecipes.StonecutterRecipe recipe : recipes) {
            wrapped.add(new BTHStonecutterRecipeWrapper(recipe));
        }
        return wrapped;
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        ingredients.setInputLists(VanillaTypes.ITEM, getInputs());
        // setOutputLists gives each product its own list, which BTHStonecutterRecipeCategory maps
        // to slots 2 to 6.
        ingredients.setOutputLists(VanillaTypes.ITEM, getOutputs());
    }

    public List<List<ItemStack>> getInputs() {
        List<List<ItemStack>> inputs = new ArrayList<>();
        // The input list is always index 0 and the chisel list always index 1, even when one of
        // them is empty after filtering, so the chisel never moves into the input slot.
        inputs.add(asList(recipe.getInputStacks()));
        inputs.add(asList(recipe.getChiselStacks()));
        return inputs;
    }

    /**
     * Filtering moves later outputs left. Outputs [A, empty, B] become two lists, with A in slot 2
     * and B in slot 3.
     */
    public List<List<ItemStack>> getOutputs() {
        List<List<ItemStack>> outputs = new ArrayList<>();
        for (ItemStack output : recipe.getOutputs()) {
            if (!output.func_190926_b()) {
                outputs.add(Collections.singletonList(output.func_77946_l()));
            }
        }
        return outputs;
    }

    /**
     * Keeps the stacks for which func_190926_b is false, in array order, each passed through
     * func_77946_l. An array of only such empty stacks gives an empty list and a blank slot.
     */
    private List<ItemStack> asList(ItemStack[] stacks) {
        List<ItemStack> list = new ArrayList<>();
        for (ItemStack stack : stacks) {
            if (!stack.func_190926_b()) {
                list.add(stack.func_77946_l());
            }
        }
        return list;
    }
}
