/*
 * Holds a fixed table of alloy recipes, each needing five positional inputs plus a mold, and works
 * out which output a set of six slot stacks produces. The table is built once into RECIPES when
 * the class initializes. getMatchingRecipe scans it in order and returns the first AlloyRecipe
 * whose matches accepts every slot, and getResult turns that into an output stack or
 * ItemStack.field_190927_a. Slots are compared through areStacksEqualForRecipe, and experience is
 * looked up separately from the output item alone.
 */
package com.miderix.recipes;

import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class BTHIronAlloyFurnaceRecipes {

    /**
     * getRecipes and getMatchingRecipe both read this one list, so every caller sees the same
     * AlloyRecipe objects.
     */
    private static final List<AlloyRecipe> RECIPES = createRecipes();

    private BTHIronAlloyFurnaceRecipes() {
    }

    public static List<AlloyRecipe> getRecipes() {
        return RECIPES;
    }

    /**
     * Arguments are five inputs in slot order, then mold, output and output count. No two recipes
     * share their first two inputs, so at most one can match any set of slots and list order never
     * changes the result.
     */
    private static List<AlloyRecipe> createRecipes() {
        List<AlloyRecipe> recipes = new ArrayList<AlloyRecipe>();

        addRecipe(
                recipes,
                Items.field_151044_h,
                Items.field_151044_h,
                ModItems.IMPURE_SLAG,
                ModItems.IMPURE_SLAG,
                Items.field_151044_h,
                ModItems.IRON_ALLOY_FORM,
                ModItems.COKE_COAL,
                1
        );

        addRecipe(
                recipes,
                Items.field_151042_j,
                Items.field_191525_da,
                Items.field_191525_da,
                Items.field_191525_da,
                Items.field_191525_da,
                ModItems.IRON_ALLOY_FORM,
                ModItems.SKEWER,
                1
        );

        addRecipe(
                recipes,
                Items.field_151042_j,
                Items.field_151042_j,
                ModItems.COKE_COAL,
                ModItems.COKE_COAL,
                Items.field_191525_da,
                ModItems.IRON_ALLOY_FORM,
                ModItems.PIG_IRON_ALLOY,
                1
        );

        addRecipe(
                recipes,
                ModItems.CAST_IRON_INGOT,
                Items.field_151042_j,
                ModItems.COKE_COAL,
                Items.field_191525_da,
                Items.field_151145_ak,
                ModItems.IRON_ALLOY_FORM,
                ModItems.REINFORCED_IRON_ALLOY,
                1
        );

        // Blocks go through Item.func_150898_a because addRecipe takes Item arguments. This is the
        // only recipe with an output count of 2.
        addRecipe(
                recipes,
                Item.func_150898_a(ModBlocks.MINERAL_MIX),
                Item.func_150898_a(ModBlocks.MINERAL_MIX),
                Item.func_150898_a(ModBlocks.MINERAL_MIX),
                Item.func_150898_a(Blocks.field_150354_m),
                Item.func_150898_a(Blocks.field_150354_m),
                ModItems.GLASS_FORM,
                ModItems.GLASS_QUARTZ,
                2
        );

        addRecipe(
                recipes,
                ModItems.GLASS_QUARTZ,
                Item.func_150898_a(ModBlocks.MINERAL_MIX),
                ModItems.GLASS_QUARTZ,
                Item.func_150898_a(ModBlocks.MINERAL_MIX),
                Items.field_151123_aH,
                ModItems.GLASS_FORM,
                ModItems.GLASS_MASS,
                1
        );

        return recipes;
    }

    /**
     * Arrays.asList fixes the inputs list at five entries, which matchesInputs relies on when it
     * reads indices 0 to 4.
     */
    private static void addRecipe(List<AlloyRecipe> recipes, Item item1, Item item2, Item item3, Item item4, Item item5, Item mold, Item output, int outputCount) {
        recipes.add(new AlloyRecipe(
                Arrays.asList(
                        new ItemStack(item1),
                        new ItemStack(item2),
                        new ItemStack(item3),
                        new ItemStack(item4),
                        new ItemStack(item5)
                ),
                new ItemStack(mold),
                new ItemStack(output, outputCount)
        ));
    }

    /**
     * Returns null rather than a placeholder when nothing matches. Example: slots field_151042_j,
     * field_151042_j, COKE_COAL, COKE_COAL, field_191525_da with IRON_ALLOY_FORM fail recipe two
     * at slot two, which needs field_191525_da there. They then match recipe three and return the
     * PIG_IRON_ALLOY recipe.
     */
    public static AlloyRecipe getMatchingRecipe(ItemStack input1, ItemStack input2, ItemStack input3, ItemStack input4, ItemStack input5, ItemStack mold) {
        for (AlloyRecipe recipe : RECIPES) {
            if (recipe.matches(input1, input2, input3, input4, input5, mold)) {
                return recipe;
            }
        }

        return null;
    }

    public static ItemStack getResult(ItemStack input1, ItemStack input2, ItemStack input3, ItemStack input4, ItemStack input5, ItemStack mold) {
        AlloyRecipe recipe = getMatchingRecipe(input1, input2, input3, input4, input5, mold);

        if (recipe == null) {
            return ItemStack.field_190927_a;
        }

        // Passes the shared recipe's output through func_77946_l instead of returning the stored
        // stack itself; for the GLASS_QUARTZ recipe the count is 2.
        return recipe.getOutput().func_77946_l();
    }

    /**
     * Keyed on the output item only, not on the inputs or count; SKEWER, GLASS_QUARTZ and
     * GLASS_MASS results fall through to 0.
     */
    public static float getExperienceForResult(ItemStack result) {
        if (result.func_190926_b()) {
            return 0.0F;
        }

        if (result.func_77973_b() == ModItems.COKE_COAL) {
            return 0.2F;
        }

        if (result.func_77973_b() == ModItems.PIG_IRON_ALLOY) {
            return 0.7F;
        }

        if (result.func_77973_b() == ModItems.REINFORCED_IRON_ALLOY) {
            return 0.9F;
        }

        return 0.0F;
    }

    /**
     * Only the item and func_77960_j are compared. Stack count and any other stack data are
     * ignored, so a slot holding several items matches a recipe that names one. An empty required
     * stack can never match, so a recipe cannot leave a slot unused. A damageable stack's
     * func_77960_j is its wear and is not compared, so a worn mold still matches.
     */
    private static boolean areStacksEqualForRecipe(ItemStack stack, ItemStack required) {
        if (stack.func_190926_b() || required.func_190926_b()) {
            return false;
        }

        return stack.func_77973_b() == required.func_77973_b()
                && (stack.func_77984_f() || stack.func_77960_j() == required.func_77960_j());
    }

    /**
     * Stores the given inputs list, mold and output as passed. Index n of inputs is compared with
     * input n+1 in matchesInputs.
     */
    public static class AlloyRecipe {
        private final List<ItemStack> inputs;
        private final ItemStack mold;
        private final ItemStack output;

        public AlloyRecipe(List<ItemStack> inputs, ItemStack mold, ItemStack output) {
            this.inputs = inputs;
            this.mold = mold;
            this.output = output;
        }

        /**
         * Inputs are tested before the mold, and && stops at the first failing slot, so an empty
         * mold slot still fails the whole match.
         */
        public boolean matches(ItemStack input1, ItemStack input2, ItemStack input3, ItemStack input4, ItemStack input5, ItemStack moldStack) {
            return matchesInputs(input1, input2, input3, input4, input5)
                    && matchesMold(moldStack);
        }

        private boolean matchesInputs(ItemStack input1, ItemStack input2, ItemStack input3, ItemStack input4, ItemStack input5) {
            return areStacksEqualForRecipe(input1, inputs.get(0))
                    && areStacksEqualForRecipe(input2, inputs.get(1))
                    && areStacksEqualForRecipe(input3, inputs.get(2))
                    && areStacksEqualForRecipe(input4, inputs.get(3))
                    && areStacksEqualForRecipe(input5, inputs.get(4));
        }

        private boolean matchesMold(ItemStack moldStack) {
            return areStacksEqualForRecipe(moldStack, mold);
        }

        /**
         * Returns the stored list itself, the same one matchesInputs reads.
         */
        public List<ItemStack> getInputs() {
            return inputs;
        }

        public ItemStack getMold() {
            return mold;
        }

        public ItemStack getOutput() {
            return output;
        }
    }
}
