/*
 * Lays out one smithing recipe in JEI on a 176x100 region of the smithing texture. Three input
 * slots sit in a row and one output slot sits to their right at the same height. Slots 0 to 2 take
 * the input lists by index, in the order the wrapper gives them (template, base, ingot), and slot
 * 3 takes the first output.
 */
package com.miderix.jei;

import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BTHSmithingTableRecipeCategory extends BTHBaseRecipeCategory {

    private static final ResourceLocation TEXTURE = new ResourceLocation("bth", "textures/gui/container/jei/smiting_table.png");
    public static final String UID = "bth.smithing";

    /**
     * Slot x positions 7, 25 and 43 step by 18, and index i in this array is both the slot number
     * and the input index.
     */
    private static final int[] INPUT_X = new int[]{7, 25, 43};
    private static final int INPUT_Y = 47;
    private static final int OUTPUT_X = 97;
    private static final int OUTPUT_Y = 47;

    public BTHSmithingTableRecipeCategory(IGuiHelper guiHelper) {
        this(guiHelper, UID, "Smithing Table");
    }

    /**
     * Constructor that takes its own UID and title, so the same layout and texture can be
     * registered under another category.
     */
    public BTHSmithingTableRecipeCategory(IGuiHelper guiHelper, String uid, String title) {
        super(guiHelper, uid, title, TEXTURE, 0, 0, 176, 100);
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
        List<List<ItemStack>> inputs = ingredients.getInputs(VanillaTypes.ITEM);
        List<List<ItemStack>> outputs = ingredients.getOutputs(VanillaTypes.ITEM);

        // All three input slots are always created, so a recipe with fewer inputs leaves the later
        // slots empty. Inputs past the third have no slot and are not shown.
        for (int i = 0; i < INPUT_X.length; i++) {
            recipeLayout.getItemStacks().init(i, true, INPUT_X[i], INPUT_Y);
            if (i < inputs.size()) {
                recipeLayout.getItemStacks().set(i, inputs.get(i));
            }
        }

        // The output slot number is INPUT_X.length, which is 3, right after the inputs. Only the
        // first output list is placed in it.
        int outputSlot = INPUT_X.length;
        recipeLayout.getItemStacks().init(outputSlot, false, OUTPUT_X, OUTPUT_Y);
        if (!outputs.isEmpty()) {
            recipeLayout.getItemStacks().set(outputSlot, outputs.get(0));
        }
    }
}
