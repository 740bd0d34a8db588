/*
 * Holds a fixed table of five-slot smoker recipes, built once when the class loads, and answers
 * lookups against it. getMatchingRecipe walks the table in insertion order and returns the first
 * SmokerRecipe whose five inputs match slot by slot. getResult turns that match into an output
 * stack, and getExperienceForResult works back from an output stack to the experience of the first
 * recipe producing it. Nothing in this class changes the table after createRecipes.
 */
package com.miderix.recipes;

import com.miderix.init.ModItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class BTHSmokerRecipes {
    /**
     * Filled by createRecipes during static initialisation. Its order decides which recipe wins
     * when several could match the same slots or share an output.
     */
    private static final List<SmokerRecipe> RECIPES = createRecipes();

    private BTHSmokerRecipes() {}

    /**
     * Returns the live list itself, so a caller that adds or removes entries changes what
     * getMatchingRecipe and getExperienceForResult see.
     */
    public static List<SmokerRecipe> getRecipes() {
        return RECIPES;
    }

    private static List<SmokerRecipe> createRecipes() {
        List<SmokerRecipe> recipes = new ArrayList<>();

        // Arguments are the five input slots in order, then the output item, output count and
        // experience. For example, SKEWER, three field_151077_bg and SEEDS_FOOD in slots one to
        // five give one CHICKEN_KEBAB worth 0.35F.
        addRecipe(recipes, ModItems.SKEWER, Items.field_151077_bg,  Items.field_151077_bg, Items.field_151077_bg, ModItems.SEEDS_FOOD, ModItems.CHICKEN_KEBAB, 1, 0.35F);
        addRecipe(recipes, ModItems.SKEWER, Items.field_151157_am, Items.field_151157_am,  Items.field_151157_am,    ModItems.SEEDS_FOOD, ModItems.PORK_KEBAB, 1, 0.35F);
        addRecipe(recipes, ModItems.SKEWER, Items.field_151083_be, Items.field_151083_be, Items.field_151083_be,  ModItems.SEEDS_FOOD, ModItems.BEEF_KEBAB, 1, 0.35F);
        addRecipe(recipes, ModItems.SKEWER, Items.field_179557_bn, Items.field_179557_bn,    Items.field_179557_bn,  ModItems.SEEDS_FOOD, ModItems.LAMB_KEBAB, 1, 0.35F);
        addRecipe(recipes, ModItems.SKEWER, Items.field_179559_bp, Items.field_179559_bp, Items.field_179559_bp,  ModItems.SEEDS_FOOD, ModItems.RABBIT_KEBAB, 1, 0.35F);
        addRecipe(recipes, ModItems.BOWL_WATER, Items.field_151168_bH, Items.field_185164_cV, Items.field_151077_bg, Items.field_151172_bF, Items.field_185165_cW, 1, 0.45F);
        addRecipe(recipes, ModItems.BOWL_WATER, Items.field_151076_bf, Items.field_151172_bF, Items.field_151174_bG, ModItems.SEEDS_FOOD, ModItems.CHICKEN_BROTH, 1, 0.35F);
        // Output count is 4 here, so getResult on field_151131_as followed by four field_151054_z
        // returns a stack of four BOWL_WATER.
        addRecipe(recipes, Items.field_151131_as , Items.field_151054_z, Items.field_151054_z, Items.field_151054_z, Items.field_151054_z, ModItems.BOWL_WATER, 4, 0.25F);
        addRecipe(recipes, ModItems.BOWL_WATER, ModItems.TOMATO, ModItems.TOMATO, Items.field_151172_bF, Items.field_151174_bG, ModItems.TOMATO_SOUP, 1, 0.35F);
        addRecipe(recipes, Items.field_151110_aK, Items.field_151110_aK, Items.field_151110_aK, ModItems.SEEDS_FOOD, ModItems.BOWL_WATER, ModItems.EGG_FOOD, 3, 0.35F);
        addRecipe(recipes, ModItems.BOWL_WATER, Items.field_151172_bF, Items.field_151174_bG, ModItems.SEEDS_FOOD, Items.field_151168_bH, ModItems.VEGET_STEW, 1, 0.45F);
        addRecipe(recipes, ModItems.BOWL_WATER, ModItems.FLOUR, ModItems.FLOUR, Items.field_151015_O, Items.field_151015_O, Items.field_151025_P, 1, 0.65F);
        // Differs from the recipe above only in slot five. Matching compares every slot exactly,
        // so neither recipe shadows the other.
        addRecipe(recipes, ModItems.BOWL_WATER, ModItems.FLOUR, ModItems.FLOUR,Items.field_151015_O,ModItems.BOWL_WATER, ModItems.PASTRIES, 2, 0.75F);
        addRecipe(recipes, ModItems.BOWL_WATER, ModItems.PASTRIES, ModItems.SWEET_BERRIES, ModItems.FLOUR, ModItems.SWEET_BERRIES, ModItems.BLACKBARRY_PIE, 1, 0.45F);
        // Slots one and two take EGG_FOOD, which the recipe producing three EGG_FOOD above makes,
        // so this result needs two smoker runs.
        addRecipe(recipes, ModItems.EGG_FOOD, ModItems.EGG_FOOD, Items.field_151110_aK, Items.field_151110_aK, ModItems.SEEDS_FOOD, ModItems.FRIED_EGG, 1, 6.66F);

        return recipes;
    }

    /**
     * Wraps each Item in a fresh ItemStack built with the single-argument constructor. Only the
     * item and func_77960_j of these stacks are compared later, so their size plays no part in
     * matching.
     */
    private static void addRecipe(List<SmokerRecipe> recipes,
                                  Item item1, Item item2, Item item3, Item item4, Item item5,
                                  Item output, int outputCount, float experience) {
        recipes.add(new SmokerRecipe(
                Arrays.asList(
                        new ItemStack(item1),
                        new ItemStack(item2),
                        new ItemStack(item3),
                        new ItemStack(item4),
                        new ItemStack(item5)
                ),
                new ItemStack(output, outputCount),
                experience
        ));
    }

    /**
     * Linear scan in table order that returns the first match. It returns null when nothing
     * matches, which includes any call where a slot fails the checks in areStacksEqualForRecipe.
     */
    public static SmokerRecipe getMatchingRecipe(ItemStack input1, ItemStack input2, ItemStack input3, ItemStack input4, ItemStack input5) {
        for (SmokerRecipe recipe : RECIPES) {
            if (recipe.matches(input1, input2, input3, input4, input5)) {
                return recipe;
            }
        }
        return null;
    }

    public static ItemStack getResult(ItemStack input1, ItemStack input2, ItemStack input3, ItemStack input4, ItemStack input5) {
        SmokerRecipe recipe = getMatchingRecipe(input1, input2, input3, input4, input5);
        // A failed match maps to ItemStack.field_190927_a rather than null, so callers get a stack
        // either way.
        if (recipe == null) return ItemStack.field_190927_a;
        // Hands back func_77946_l of the stored output instead of the recipe's own stack object.
        return recipe.getOutput().func_77946_l();
    }

    /**
     * Looks up by output, not by inputs. The first recipe whose output passes
     * ItemStack.func_179545_c against result supplies the experience, so a BOWL_WATER result gives
     * 0.25F. Results that no recipe produces give 0.0F.
     */
    public static float getExperienceForResult(ItemStack result) {
        if (result.func_190926_b()) return 0.0F;

        for (SmokerRecipe recipe : RECIPES) {
            if (ItemStack.func_179545_c(result, recipe.getOutput())) {
                return recipe.getExperience();
            }
        }
        return 0.0F;
    }

    /**
     * Both stacks must fail the func_190926_b check, and their item and func_77960_j must be
     * equal. Stack sizes are not compared, so one item in a slot is enough.
     */
    private static boolean areStacksEqualForRecipe(ItemStack stack, ItemStack required) {
        return !stack.func_190926_b() && !required.func_190926_b() &&
                stack.func_77973_b() == required.func_77973_b() &&
                stack.func_77960_j() == required.func_77960_j();
    }

    /**
     * One recipe made of five ordered input stacks, an output stack and an experience value, all
     * held in final fields. matches reads inputs at indices 0 to 4, so inputs needs at least five
     * entries.
     */
    public static class SmokerRecipe {
        private final List<ItemStack> inputs;
        private final ItemStack output;
        private final float experience;

        public SmokerRecipe(List<ItemStack> inputs, ItemStack output, float experience) {
            this.inputs = inputs;
            this.output = output;
            this.experience = experience;
        }

        /**
         * Slot order is strict: input1 is checked against index 0 and so on, so the same items
         * placed in other slots do not match. Evaluation stops at the first slot that fails.
         */
        public boolean matches(ItemStack input1, ItemStack input2, ItemStack input3, ItemStack input4, ItemStack input5) {
            return areStacksEqualForRecipe(input1, inputs.get(0)) &&
                    areStacksEqualForRecipe(input2, inputs.get(1)) &&
                    areStacksEqualForRecipe(input3, inputs.get(2)) &&
                    areStacksEqualForRecipe(input4, inputs.get(3)) &&
                    areStacksEqualForRecipe(input5, inputs.get(4));
        }

        public List<ItemStack> getInputs() {
            return inputs;
        }

        public ItemStack getOutput() {
            return output;
        }

        public float getExperience() {
            return experience;
        }
    }
}
