/*
 * Adapts BTHIronAlloyFurnaceRecipes.AlloyRecipe objects for JEI. wrap turns a recipe list into
 * wrappers in the same order, and getIngredients publishes each recipe's inputs and single output
 * for the alloy furnace category to place into slots.
 */
package com.miderix.jei;

import com.miderix.recipes.BTHIronAlloyFurnaceRecipes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class BTHAlloyFurnaceRecipeWrapper implements IRecipeWrapper {
	private final BTHIronAlloyFurnaceRecipes.AlloyRecipe recipe;
	public BTHAlloyFurnaceRecipeWrapper(BTHIronAlloyFurnaceRecipes.AlloyRecipe recipe) {
		this.recipe = recipe;
	}
	public static List<BTHAlloyFurnaceRecipeWrapper> wrap(List<BTHIronAlloyFurnaceRecipes.AlloyRecipe> recipes) {
		List<BTHAlloyFurnaceRecipeWrapper> wrappers = new ArrayList<BTHAlloyFurnaceRecipeWrapper>();
		for (BTHIronAlloyFurnaceRecipes.AlloyRecipe recipe : recipes) {
			wrappers.add(new BTHAlloyFurnaceRecipeWrapper(recipe));
		}
		return wrappers;
	}
	@Override
	public void getIngredients(IIngredients ingredients) {
		ingredients.setInputLists(VanillaTypes.ITEM, getInputs());
		ingredients.setOutput(VanillaTypes.ITEM, getOutput());
	}
	/**
	 * Builds one single-entry list per recipe input, each holding func_77946_l of the stack, then
	 * appends the mold as the last entry, so the mold's index equals the number of inputs.
	 */
	public List<List<ItemStack>> getInputs() {
		List<List<ItemStack>> inputs = new ArrayList<List<ItemStack>>();
        for (ItemStack stack : this.recipe.getInputs()) {
			inputs.add(Collections.singletonList(stack.func_77946_l()));
		}
        //mold
		inputs.add(Collections.singletonList(this.recipe.getMold().func_77946_l()));
		return inputs;
	}
	public ItemStack getOutput() {
		return this.recipe.getOutput().func_77946_l();
	}
}
