/*
 * Builds recipe and fuel lists for the clay, brick and stone furnaces. Each recipe list runs fixed
 * inputs through that furnace's own getResult, so a listed output is whatever that method returns.
 * addRecipe drops any pair where either side is func_190926_b. Every getter returns a new
 * ArrayList on each call, and FurnaceRecipe pairs one input with one output.
 */
package com.miderix.recipes;

import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public final class BTHFurnaceRecipes {

    private BTHFurnaceRecipes() {
    }

    /**
     * Lists only CLAY_BRICK; the ItemFood inputs that BTHClayFurnaceRecipes also accepts are not
     * enumerated here.
     */
    public static List<FurnaceRecipe> getClayFurnaceRecipes() {
        List<FurnaceRecipe> recipes = new ArrayList<FurnaceRecipe>();

        addRecipe(
                recipes,
                new ItemStack(ModItems.CLAY_BRICK),
                BTHClayFurnaceRecipes.getResult(new ItemStack(ModItems.CLAY_BRICK))
        );

        return recipes;
    }

    /**
     * These four inputs mirror the four checks in BTHBrickFurnaceRecipes.getResult. An input added
     * here without a rule there gets an empty output and is skipped.
     */
    public static List<FurnaceRecipe> getBrickFurnaceRecipes() {
        List<FurnaceRecipe> recipes = new ArrayList<FurnaceRecipe>();

        addRecipe(recipes,
                new ItemStack(ModBlocks.INDUSTRIAL_STONE),
                BTHBrickFurnaceRecipes.getResult(new ItemStack(ModBlocks.INDUSTRIAL_STONE)));

        addRecipe(recipes,
                new ItemStack(Blocks.field_150366_p),
                BTHBrickFurnaceRecipes.getResult(new ItemStack(Blocks.field_150366_p)));

        addRecipe(recipes,
                new ItemStack(Blocks.field_150347_e),
                BTHBrickFurnaceRecipes.getResult(new ItemStack(Blocks.field_150347_e)));

        addRecipe(recipes,
                new ItemStack(Blocks.field_150365_q),
                BTHBrickFurnaceRecipes.getResult(new ItemStack(Blocks.field_150365_q)));

        return recipes;
    }

    public static List<FurnaceRecipe> getStoneFurnaceRecipes() {
        List<FurnaceRecipe> recipes = new ArrayList<FurnaceRecipe>();

        addRecipe(recipes,
                new ItemStack(ModItems.PIG_IRON_ALLOY),
                BTHStoneFurnaceRecipes.getResult(new ItemStack(ModItems.PIG_IRON_ALLOY)));

        addRecipe(recipes,
                new ItemStack(ModItems.REINFORCED_IRON_ALLOY),
                BTHStoneFurnaceRecipes.getResult(new ItemStack(ModItems.REINFORCED_IRON_ALLOY)));

        return recipes;
    }

    /**
     * Concatenates the clay, brick and stone lists in that order without merging, so the combined
     * size is the sum of the three.
     */
    public static List<FurnaceRecipe> getFurnaceRecipes() {
        List<FurnaceRecipe> recipes = new ArrayList<FurnaceRecipe>();

        recipes.addAll(getClayFurnaceRecipes());
        recipes.addAll(getBrickFurnaceRecipes());
        recipes.addAll(getStoneFurnaceRecipes());

        return recipes;
    }

    public static List<ItemStack> getClayFurnaceFuels() {
        List<ItemStack> fuels = new ArrayList<ItemStack>();

        fuels.add(new ItemStack(Items.field_151055_y));
        fuels.add(new ItemStack(Items.field_151044_h));

        return fuels;
    }

    /**
     * Holds the same two fuels as the clay furnace, in a separate new list.
     */
    public static List<ItemStack> getBrickFurnaceFuels() {
        List<ItemStack> fuels = new ArrayList<ItemStack>();

        fuels.add(new ItemStack(Items.field_151055_y));
        fuels.add(new ItemStack(Items.field_151044_h));

        return fuels;
    }

    /**
     * Stone drops Items.field_151055_y and adds Blocks.field_150402_ci alongside
     * Items.field_151044_h.
     */
    public static List<ItemStack> getStoneFurnaceFuels() {
        List<ItemStack> fuels = new ArrayList<ItemStack>();

        fuels.add(new ItemStack(Items.field_151044_h));
        fuels.add(new ItemStack(Blocks.field_150402_ci));

        return fuels;
    }

    /**
     * Returning early here means no listed FurnaceRecipe has a side for which func_190926_b is
     * true.
     */
    private static void addRecipe(List<FurnaceRecipe> recipes, ItemStack input, ItemStack output) {
        if (input.func_190926_b() || output.func_190926_b()) {
            return;
        }

        recipes.add(new FurnaceRecipe(input, output));
    }

    /**
     * Holds the two stacks exactly as passed in, and the getters return those same objects.
     */
    public static class FurnaceRecipe {
        private final ItemStack input;
        private final ItemStack output;

        public FurnaceRecipe(ItemStack input, ItemStack output) {
            this.input = input;
            this.output = output;
        }

        public ItemStack getInput() {
            return input;
        }

        public ItemStack getOutput() {
            return output;
        }
    }
}
