/*
 * Describes the JEI page for single-input furnaces on a 176 by 177 region of the clay_furnace
 * texture: one input, a fuel slot that shows a stored fuel list, the output and a fixed
 * IMPURE_SLAG slot. The one-argument constructor uses the clay furnace uid with fuels from
 * BTHJeiRecipeLists.getClayFurnaceFuels. The four-argument constructor lets other furnace pages
 * share this layout with their own uid, title and fuels. drawExtras writes translated text lines
 * below the slots.
 */
package com.miderix.jei;

import com.miderix.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BTHFurnaceRecipeCategory extends BTHBaseRecipeCategory {
    private static final ResourceLocation TEXTURE = new ResourceLocation("bth", "textures/gui/container/jei/clay_furnace.png");
    public static final String CLAY_UID = "bth.clay_furnace";
    public static final String BRICK_UID = "bth.brick_furnace";
    public static final String STONE_UID = "bth.stone_furnace";
    public static final String UID = "bth.clay_furnace";
    private static final int INPUT_X = 55;
    private static final int INPUT_Y = 16;
    private static final int FUEL_X = 55;
    private static final int FUEL_Y = 52;
    private static final int OUTPUT_X = 115;
    private static final int OUTPUT_Y = 34;
    private static final int SLAG_X = 137;
    private static final int SLAG_Y = 56;
    /**
     * Fuel stacks for slot 1, held in a list of this object's own, so adding to or removing from
     * the caller's list afterwards does not change what the page shows.
     */
    private final List<ItemStack> fuels;

    public BTHFurnaceRecipeCategory(IGuiHelper guiHelper) {
        this(guiHelper, UID, "Clay Furnace", BTHJeiRecipeLists.getClayFurnaceFuels());
    }

    public BTHFurnaceRecipeCategory(IGuiHelper guiHelper, String uid, String title, List<ItemStack> fuels) {
        super(guiHelper, uid, title, TEXTURE, 0, 0, 176, 177);
        this.fuels = copyStacks(fuels);
    }

    /**
     * Builds a new list holding func_77946_l of each stack for which func_190926_b is false. An
     * input list with no such stacks gives an empty result, which makes setRecipe fall back to a
     * single Items.field_151044_h stack.
     */
    private static List<ItemStack> copyStacks(List<ItemStack> stacks) {
        List<ItemStack> copy = new ArrayList<ItemStack>();

        for (ItemStack stack : stacks) {
            if (!stack.func_190926_b()) {
                copy.add(stack.func_77946_l());
            }
        }

        return copy;
    }

    /**
     * Draws nine translation keys at x 8, starting at y 92 and stepping 10 pixels each, so the
     * last line sits at y 172, inside the 177-pixel-high background, all in the same colour value.
     */
    public void drawExtras(Minecraft minecraft) {
        int x = 8;
        int y = 92;
        minecraft.field_71466_p.func_78276_b(I18n.func_135052_a("jei.bth.furnace.slag_chance", new Object[0]), x, y, 4210752);
        minecraft.field_71466_p.func_78276_b(I18n.func_135052_a("jei.bth.furnace.slag_clay", new Object[0]), x, y + 10, 4210752);
        minecraft.field_71466_p.func_78276_b(I18n.func_135052_a("jei.bth.furnace.slag_brick", new Object[0]), x, y + 20, 4210752);
        minecraft.field_71466_p.func_78276_b(I18n.func_135052_a("jei.bth.furnace.slag_stone", new Object[0]), x, y + 30, 4210752);
        minecraft.field_71466_p.func_78276_b(I18n.func_135052_a("jei.bth.furnace.explosion.1", new Object[0]), x, y + 40, 4210752);
        minecraft.field_71466_p.func_78276_b(I18n.func_135052_a("jei.bth.furnace.explosion.2", new Object[0]), x, y + 50, 4210752);
        minecraft.field_71466_p.func_78276_b(I18n.func_135052_a("jei.bth.furnace.fuel_clay", new Object[0]), x, y + 60, 4210752);
        minecraft.field_71466_p.func_78276_b(I18n.func_135052_a("jei.bth.furnace.fuel_brick", new Object[0]), x, y + 70, 4210752);
        minecraft.field_71466_p.func_78276_b(I18n.func_135052_a("jei.bth.furnace.fuel_stone", new Object[0]), x, y + 80, 4210752);
    }

    /**
     * Uses fixed indices: 0 input, 1 fuel, 2 output, 3 slag. Only the first input list and the
     * first output list are shown, and an empty input or output leaves that slot initialized but
     * empty.
     */
    public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
        List<List<ItemStack>> inputs = ingredients.getInputs(VanillaTypes.ITEM);
        List<List<ItemStack>> outputs = ingredients.getOutputs(VanillaTypes.ITEM);
        recipeLayout.getItemStacks().init(0, true, INPUT_X, INPUT_Y);
        if (!inputs.isEmpty()) {
            recipeLayout.getItemStacks().set(0, inputs.get(0));
        }

        recipeLayout.getItemStacks().init(1, true, FUEL_X, FUEL_Y);
        if (!this.fuels.isEmpty()) {
            recipeLayout.getItemStacks().set(1, this.fuels);
        } else {
            recipeLayout.getItemStacks().set(1, new ItemStack(Items.field_151044_h));
        }

        recipeLayout.getItemStacks().init(2, false, OUTPUT_X, OUTPUT_Y);
        if (!outputs.isEmpty()) {
            recipeLayout.getItemStacks().set(2, outputs.get(0));
        }

        recipeLayout.getItemStacks().init(3, false, SLAG_X, SLAG_Y);
        recipeLayout.getItemStacks().set(3, new ItemStack(ModItems.IMPURE_SLAG));
    }
}
