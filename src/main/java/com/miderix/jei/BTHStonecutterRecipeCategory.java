/*
 * Shows one stonecutter recipe, titled "Crushing Press", on a 176x125 area. The main input sits at
 * (80, 16), the chisel slot at (25, 55), and up to five output slots form a row at y 90. Slot 0 is
 * the input, slot 1 the chisel, and slots 2 to 6 hold outputs 0 to 4. BTHStonecutterRecipeWrapper
 * drops empty outputs before this runs, so the outputs it gives fill the row from the left.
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

public class BTHStonecutterRecipeCategory extends BTHBaseRecipeCategory {

    private static final ResourceLocation TEXTURE = new ResourceLocation("bth", "textures/gui/container/jei/stonecutter.png");
    public static final String UID = "bth.stonecutter";

    private static final int INPUT_X = 80;
    private static final int INPUT_Y = 16;
    private static final int CHISEL_X = 25;
    private static final int CHISEL_Y = 55;

    /**
     * The five output x positions step by 18 from 43 to 115, all on y 90.
     */
    private static final int OUTPUT_1_X = 43;
    private static final int OUTPUT_1_Y = 90;
    private static final int OUTPUT_2_X = 61;
    private static final int OUTPUT_2_Y = 90;
    private static final int OUTPUT_3_X = 79;
    private static final int OUTPUT_3_Y = 90;
    private static final int OUTPUT_4_X = 97;
    private static final int OUTPUT_4_Y = 90;
    private static final int OUTPUT_5_X = 115;
    private static final int OUTPUT_5_Y = 90;

    public BTHStonecutterRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, UID, "Crushing Press", TEXTURE, 0, 0, 176, 125);
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
        List<List<ItemStack>> inputs = ingredients.getInputs(VanillaTypes.ITEM);
        List<List<ItemStack>> outputs = ingredients.getOutputs(VanillaTypes.ITEM);

        // Slot 0 shows every stack in the first input list as alternatives. It is filled only if
        // at least one input list exists.
        recipeLayout.getItemStacks().init(0, true, INPUT_X, INPUT_Y);
        if (inputs.size() > 0) {
            recipeLayout.getItemStacks().set(0, inputs.get(0));
        }

        // Slot 1 needs a second input list. The stonecutter wrapper always supplies two, though
        // either list may hold no stacks.
        recipeLayout.getItemStacks().init(1, true, CHISEL_X, CHISEL_Y);
        if (inputs.size() > 1) {
            recipeLayout.getItemStacks().set(1, inputs.get(1));
        }

        // Output slot numbers continue after the chisel, so slot equals outputIndex plus 2. A
        // recipe with two non-empty outputs fills slots 2 and 3, while slots 4 to 6 are still
        // created but stay empty. Outputs past the fifth are not shown.
        initOutputSlot(recipeLayout, outputs, 2, 0, OUTPUT_1_X, OUTPUT_1_Y);
        initOutputSlot(recipeLayout, outputs, 3, 1, OUTPUT_2_X, OUTPUT_2_Y);
        initOutputSlot(recipeLayout, outputs, 4, 2, OUTPUT_3_X, OUTPUT_3_Y);
        initOutputSlot(recipeLayout, outputs, 5, 3, OUTPUT_4_X, OUTPUT_4_Y);
        initOutputSlot(recipeLayout, outputs, 6, 4, OUTPUT_5_X, OUTPUT_5_Y);
    }

    /**
     * Creates the slot in every case, so the layout is the same for each recipe, and fills it only
     * when outputs has an entry at outputIndex.
     */
    private void initOutputSlot(IRecipeLayout recipeLayout, List<List<ItemStack>> outputs, int slot, int outputIndex, int x, int y) {
        recipeLayout.getItemStacks().init(slot, false, x, y);
        if (outputs.size() > outputIndex) {
            recipeLayout.getItemStacks().set(slot, outputs.get(outputIndex));
        }
    }
}
