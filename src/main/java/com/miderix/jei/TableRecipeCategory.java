/*
 * Defines a JEI recipe category that shows a grid of width by height input slots plus one output
 * slot for TableRecipeWrapper recipes. The constructor used decides the background: a 176x166
 * region of the given texture or a blank 150x100 area. setRecipe reads inputs from the wrapper and
 * lays them out row by row, so the order of a wrapper's input list is the grid's reading order.
 */
package com.miderix.jei;

import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class TableRecipeCategory implements IRecipeCategory<TableRecipeWrapper> {

    /**
     * Pixel step between neighbouring slots, both across and down.
     */
    private static final int SLOT_SIZE = 18;

    private final String uid;
    private final String title;
    /**
     * Grid size in slots, not pixels; together with height it sets how many input slots setRecipe
     * creates.
     */
    private final int width;
    private final int height;
    private final IDrawable background;

    public TableRecipeCategory(IGuiHelper guiHelper, String uid, String title, int width, int height, ResourceLocation texture) {
        this.uid = uid;
        this.title = title;
        this.width = width;
        this.height = height;
        this.background = guiHelper.createDrawable(texture, 0, 0, 176, 166);
    }

    public TableRecipeCategory(IGuiHelper guiHelper, String uid, String title, int width, int height) {
        this.uid = uid;
        this.title = title;
        this.width = width;
        this.height = height;
        this.background = guiHelper.createBlankDrawable(150, 100);
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getModName() {
        return "Better Than Hardcore";
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    /**
     * Reads inputs from the wrapper, not from ingredients. Slot indices run from 0 to
     * width*height-1 in row order. For example, with width 3 and height 3, slot 4 sits at (29+18,
     * 16+18) = (47, 34) and the output takes index 9.
     */
    @Override
    public void setRecipe(IRecipeLayout recipeLayout, TableRecipeWrapper recipeWrapper, IIngredients ingredients) {
        List<List<ItemStack>> inputs = recipeWrapper.getInputs();
        int startX = 29;
        int startY = 16;
        int slot = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                recipeLayout.getItemStacks().init(slot, true, startX + x * SLOT_SIZE, startY + y * SLOT_SIZE);
                // Slots past the end of inputs are created but left empty, and inputs beyond
                // width*height are never shown.
                if (slot < inputs.size()) {
                    recipeLayout.getItemStacks().set(slot, inputs.get(slot));
                }
                slot++;
            }
        }
        // The output index is whichever one follows the last input slot, so it changes with the
        // grid size.
        recipeLayout.getItemStacks().init(slot, false, 123, 34);
        recipeLayout.getItemStacks().set(slot, recipeWrapper.getOutput());
    }
}
