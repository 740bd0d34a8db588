/*
 * Static pass-through that hands the JEI plugin the recipe and fuel lists held by the recipe
 * classes. Each list is returned exactly as its source class returns it. Only the stonecutter
 * getter runs an initialization step first, and the private constructor keeps the class from being
 * instantiated.
 */
package com.miderix.jei;

import com.miderix.recipes.BTHFurnaceRecipes;
import com.miderix.recipes.BTHIronAlloyFurnaceRecipes;
import com.miderix.recipes.BTHSmithingRecipes;
import com.miderix.recipes.BTHSmokerRecipes;
import com.miderix.recipes.BTHStonecutterRecipes;

import java.util.List;

import net.minecraft.item.ItemStack;

public final class BTHJeiRecipeLists {
    private BTHJeiRecipeLists() {
    }

    public static List<BTHFurnaceRecipes.FurnaceRecipe> getClayFurnaceRecipes() {
        return BTHFurnaceRecipes.getClayFurnaceRecipes();
    }

    public static List<BTHSmokerRecipes.SmokerRecipe> getSmokerRecipes() {
        return BTHSmokerRecipes.getRecipes();
    }

    public static List<BTHFurnaceRecipes.FurnaceRecipe> getBrickFurnaceRecipes() {
        return BTHFurnaceRecipes.getBrickFurnaceRecipes();
    }

    public static List<BTHFurnaceRecipes.FurnaceRecipe> getStoneFurnaceRecipes() {
        return BTHFurnaceRecipes.getStoneFurnaceRecipes();
    }

    /**
     * Returns the list from BTHFurnaceRecipes.getFurnaceRecipes, the same way as the per-furnace
     * getters above.
     */
    public static List<BTHFurnaceRecipes.FurnaceRecipe> getFurnaceRecipes() {
        return BTHFurnaceRecipes.getFurnaceRecipes();
    }

    /**
     * The fuel lists go to the BTHFurnaceRecipeCategory constructors, not to addRecipes, so they
     * feed category display rather than recipe registration.
     */
    public static List<ItemStack> getClayFurnaceFuels() {
        return BTHFurnaceRecipes.getClayFurnaceFuels();
    }

    public static List<ItemStack> getBrickFurnaceFuels() {
        return BTHFurnaceRecipes.getBrickFurnaceFuels();
    }

    public static List<ItemStack> getStoneFurnaceFuels() {
        return BTHFurnaceRecipes.getStoneFurnaceFuels();
    }

    public static List<BTHSmithingRecipes.SmithingRecipe> getSmithingRecipes() {
        return BTHSmithingRecipes.getRecipes();
    }

    public static List<BTHIronAlloyFurnaceRecipes.AlloyRecipe> getAlloyFurnaceRecipes() {
        return BTHIronAlloyFurnaceRecipes.getRecipes();
    }

    public static List<BTHStonecutterRecipes.StonecutterRecipe> getStonecutterRecipes() {
        // init runs on every call to this getter, before the list is read, so the list is prepared
        // before the plugin wraps it.
        BTHStonecutterRecipes.init();
        return BTHStonecutterRecipes.getRecipes();
    }
}
