/*
 * Draws one smoker recipe on a 176x115 area. There are five input slots across y 19, one extra
 * input slot at (115, 57) that always shows the same stack, and one output slot at (78, 81). Slots
 * 0 to 4 are inputs taken by index from the wrapper, slot 5 is the fixed stack and slot 6 is the
 * output.
 */
package com.miderix.jei;

import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BTHSmokerRecipeCategory extends BTHBaseRecipeCategory {

    private static final ResourceLocation TEXTURE = new ResourceLocation("bth", "textures/gui/container/jei/smoker.png");
    public static final String UID = "bth.smoker";

    /**
     * The five x positions step by 18 from 43. Index i is the input i that the wrapper supplies.
     */
    private static final int[] INPUT_X = new int[]{43, 61, 79, 97, 115};
    private static final int INPUT_Y = 19;
    private static final int WATER_X = 115;
    private static final int WATER_Y = 57;
    private static final int OUTPUT_X = 78;
    private static final int OUTPUT_Y = 81;

    public BTHSmokerRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, UID, "Smoker", TEXTURE, 0, 0, 176, 115);
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
        List<List<ItemStack>> inputs = ingredients.getInputs(VanillaTypes.ITEM);
        List<List<ItemStack>> outputs = ingredients.getOutputs(VanillaTypes.ITEM);

        int slot = 0;
        // slot and i advance together, so slot equals i in this loop. Every one of the five slots
        // is created, but one is filled only when the recipe has that many inputs. A recipe with
        // three inputs fills slots 0 to 2 and leaves 3 and 4 empty, and inputs past the fifth are
        // not shown.
        for (int i = 0; i < INPUT_X.length; i++) {
            recipeLayout.getItemStacks().init(slot, true, INPUT_X[i], INPUT_Y);
            if (slot < inputs.size()) {
                recipeLayout.getItemStacks().set(slot, inputs.get(slot));
            }
            slot++;
        }

        // Slot 5 is filled here with new ItemStack(Items.field_151131_as) for every recipe. This
        // stack comes from the layout, not from the wrapper's ingredients.
        recipeLayout.getItemStacks().init(slot, true, WATER_X, WATER_Y);
        recipeLayout.getItemStacks().set(slot, new ItemStack(Items.field_151131_as));
        slot++;

        // After the loop and the extra slot, slot is 6, so the output always lands in slot 6. Only
        // the first output list is shown.
        recipeLayout.getItemStacks().init(slot, false, OUTPUT_X, OUTPUT_Y);
        if (!outputs.isEmpty()) {
            recipeLayout.getItemStacks().set(slot, outputs.get(0));
        }
    }
}
