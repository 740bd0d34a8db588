/*
 * Lays out the alloy furnace page in JEI on a 176 by 115 region of the alloy_furnace texture: five
 * input slots in a row, a mold slot, a fuel slot, the output and a slag slot. setRecipe reads the
 * item inputs and outputs that a wrapper such as BTHAlloyFurnaceRecipeWrapper put into the
 * IIngredients and assigns them to these slots by index. The fuel slot always shows
 * Blocks.field_150402_ci and the slag slot always shows IMPURE_SLAG, whatever the recipe.
 */
package com.miderix.jei;

import com.miderix.init.ModItems;

import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BTHAlloyFurnaceRecipeCategory extends BTHBaseRecipeCategory{
	private static final ResourceLocation TEXTURE = new ResourceLocation("bth", "textures/gui/container/jei/alloy_furnace.png");
	public static final String UID = "bth.alloy_furnace";
    /**
     * The x positions step by 18 pixels from 43, so the five input slots sit side by side at y 19.
     */
    private static final int[] INPUT_X = {43, 61, 79, 97, 115};
    private static final int INPUT_Y = 19;
    private static final int MOLD_X = 24;
    private static final int MOLD_Y = 43;
    private static final int FUEL_X = 115;
    private static final int FUEL_Y = 57;
    private static final int OUTPUT_X = 78;
    private static final int OUTPUT_Y = 81;
    private static final int SLAG_X = 115;
    private static final int SLAG_Y = 85;
	
	public BTHAlloyFurnaceRecipeCategory(IGuiHelper guiHelper)
	{
		this(guiHelper, UID, "Alloy Furnace");
	}
	
	/**
	 * Lets another category reuse this texture and slot layout under a different uid and title.
	 */
	public BTHAlloyFurnaceRecipeCategory(IGuiHelper guiHelper, String uid, String title)
	{
		super(guiHelper, uid, title, TEXTURE, 0, 0, 176, 115);
	}
	@Override
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
		List<List<ItemStack>> inputs = ingredients.getInputs(VanillaTypes.ITEM);
		List<List<ItemStack>> outputs = ingredients.getOutputs(VanillaTypes.ITEM);
		// Indices run 0 to 4 for inputs, 5 mold, 6 fuel, 7 output and 8 slag, and each init must
		// come before its set. With five recipe inputs plus the mold that the wrapper appends
		// last, the list has six entries, so slots 0 to 4 take the inputs and slot 5 the mold.
		int slot = 0;
		for (int i = 0; i < INPUT_X.length; i++) {
			recipeLayout.getItemStacks().init(slot, true, INPUT_X[i], INPUT_Y);
			if (slot < inputs.size()) {
				recipeLayout.getItemStacks().set(slot, inputs.get(slot));
			}
			slot++;
		}
		recipeLayout.getItemStacks().init(slot, true, MOLD_X, MOLD_Y);
		if (slot < inputs.size()) {
			recipeLayout.getItemStacks().set(slot, inputs.get(slot));
		}
		slot++;
		recipeLayout.getItemStacks().init(slot, true, FUEL_X, FUEL_Y);
		recipeLayout.getItemStacks().set(slot, new ItemStack(Blocks.field_150402_ci));
		slot++;
		recipeLayout.getItemStacks().init(slot, false, OUTPUT_X, OUTPUT_Y);
		if (!outputs.isEmpty()) {
			recipeLayout.getItemStacks().set(slot, outputs.get(0));
		}
		slot++;
		recipeLayout.getItemStacks().init(slot, false, SLAG_X, SLAG_Y);
		recipeLayout.getItemStacks().set(slot, new ItemStack(ModItems.IMPURE_SLAG));
	}

}
