/*
 * Keeps a registry of stonecutter recipes, each pairing an input Ingredient and a chisel
 * Ingredient with five fixed output stacks. init fills the static list once with built-in recipes,
 * and addRecipe appends more. getRecipe scans the list in order and returns the first recipe that
 * accepts both stacks, while the static isValidChisel asks every recipe whether it would take a
 * stack as a chisel. init has to run before any other addRecipe call, because an existing entry
 * makes it return without adding the built-ins.
 */
package com.miderix.recipes;

import com.miderix.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;

public class BTHStonecutterRecipes {

    /**
     * Holds one recipe. Its five outputs sit at fixed indices 0 to 4 and are set once, in the
     * constructor.
     */
    public static class StonecutterRecipe {

        private final Ingredient input;
        private final Ingredient chisel;
        private final NonNullList<ItemStack> outputs;

        public StonecutterRecipe(Ingredient input, Ingredient chisel,
                                 ItemStack output1, ItemStack output2,
                                 ItemStack output3, ItemStack output4,
                                 ItemStack output5) {

            this.input = input;
            this.chisel = chisel;
            // Creates a list of exactly five entries pre-filled with ItemStack.field_190927_a, and
            // each index is then overwritten. None of the output arguments may be null, since
            // func_77946_l is called on each one.
            this.outputs = NonNullList.func_191197_a(5, ItemStack.field_190927_a);

            this.outputs.set(0, output1.func_77946_l());
            this.outputs.set(1, output2.func_77946_l());
            this.outputs.set(2, output3.func_77946_l());
            this.outputs.set(3, output4.func_77946_l());
            this.outputs.set(4, output5.func_77946_l());
        }

        /**
         * Both parts must pass. The chisel goes through isValidChisel, so its handling of
         * damageable stacks applies here too.
         */
        public boolean matches(ItemStack input, ItemStack chisel) {
            return this.input.apply(input) && isValidChisel(chisel);
        }

        /**
         * Checks the chisel alone, without regard to the input. A damageable chisel matches
         * whatever its wear.
         */
        public boolean isValidChisel(ItemStack stack) {
            return chisel.apply(stack.func_77984_f() ? new ItemStack(stack.func_77973_b()) : stack);
        }

        public Ingredient getInput() {
            return input;
        }

        public Ingredient getChisel() {
            return chisel;
        }

        public ItemStack[] getInputStacks() {
            // Returns the stacks the Ingredient reports through func_193365_a; matching itself
            // goes through Ingredient.apply instead.
            return input.func_193365_a();
        }

        public ItemStack[] getChiselStacks() {
            return chisel.func_193365_a();
        }

        /**
         * Returns the recipe's own list, so edits by callers change this recipe's outputs for
         * every later use.
         */
        public NonNullList<ItemStack> getOutputs() {
            return outputs;
        }
    }

    /**
     * Starts empty, and getRecipe returns null for every query until init or addRecipe runs.
     */
    private static final List<StonecutterRecipe> RECIPES = new ArrayList<>();

    public static void init() {
        // Repeated init calls add nothing, so the built-ins are never duplicated. The same guard
        // also skips the built-ins entirely if addRecipe has already put anything in the list.
        if (!RECIPES.isEmpty()) return;

        addRecipe(
                Ingredient.func_193369_a(new ItemStack(Blocks.field_150352_o)),
                Ingredient.func_193369_a(new ItemStack(ModItems.FLINT_CHISEL)),
                new ItemStack(Blocks.field_150347_e),
                new ItemStack(Blocks.field_150347_e),
                new ItemStack(Items.field_151074_bl),
                new ItemStack(Blocks.field_150351_n),
                new ItemStack(Blocks.field_150347_e)
        );
        addRecipe(
                Ingredient.func_193369_a(new ItemStack(Blocks.field_150366_p)),
                Ingredient.func_193369_a(new ItemStack(ModItems.FLINT_CHISEL)),
                new ItemStack(Blocks.field_150347_e),
                new ItemStack(Blocks.field_150347_e),
                new ItemStack(Items.field_191525_da),
                new ItemStack(Blocks.field_150351_n),
                new ItemStack(Items.field_191525_da)
        );
        addRecipe(
                Ingredient.func_193369_a(new ItemStack(Blocks.field_150365_q)),
                Ingredient.func_193369_a(new ItemStack(ModItems.FLINT_CHISEL)),
                new ItemStack(ModItems.IMPURE_SLAG),
                new ItemStack(Blocks.field_150347_e),
                new ItemStack(Items.field_151044_h),
                new ItemStack(Blocks.field_150351_n),
                new ItemStack(Items.field_151044_h)
        );
        // Counts and func_77960_j values come from the ItemStack constructors here: slot 0 holds
        // four PEBBLE, and slots 2 and 4 each hold one field_151100_aR with value 4.
        addRecipe(
                Ingredient.func_193369_a(new ItemStack(Blocks.field_150369_x)),
                Ingredient.func_193369_a(new ItemStack(ModItems.FLINT_CHISEL)),
                new ItemStack(ModItems.PEBBLE, 4),
                new ItemStack(Blocks.field_150347_e),
                new ItemStack(Items.field_151100_aR, 1, 4),
                new ItemStack(Blocks.field_150351_n),
                new ItemStack(Items.field_151100_aR, 1, 4)
        );
        addRecipe(
                Ingredient.func_193369_a(new ItemStack(Blocks.field_150450_ax)),
                Ingredient.func_193369_a(new ItemStack(ModItems.FLINT_CHISEL)),
                new ItemStack(ModItems.PEBBLE, 6),
                new ItemStack(Blocks.field_150347_e),
                new ItemStack(Items.field_151137_ax),
                new ItemStack(Blocks.field_150351_n),
                new ItemStack(Items.field_151137_ax)
        );
        addRecipe(
                Ingredient.func_193369_a(new ItemStack(Blocks.field_150412_bA)),
                Ingredient.func_193369_a(new ItemStack(ModItems.FLINT_CHISEL)),
                new ItemStack(ModItems.PEBBLE, 8),
                new ItemStack(Blocks.field_150347_e),
                new ItemStack(Items.field_151166_bC),
                new ItemStack(Blocks.field_150351_n),
                new ItemStack(Blocks.field_150347_e)
        );

        // From here on the recipes use chisels other than FLINT_CHISEL, so those items also pass
        // the static isValidChisel.
        addRecipe(
                Ingredient.func_193369_a(new ItemStack(Items.field_151015_O)),
                Ingredient.func_193369_a(new ItemStack(Items.field_151019_K)),
                new ItemStack(ModItems.FLOUR),
                new ItemStack(ModItems.FLOUR),
                new ItemStack(Items.field_151014_N),
                new ItemStack(ModItems.SEEDS_FOOD),
                new ItemStack(ModItems.FLOUR)
        );
        // Outputs carry larger counts here: three, three, nine, nine and three items for slots 0
        // to 4.
        addRecipe(
                Ingredient.func_193369_a(new ItemStack(Blocks.field_150407_cf)),
                Ingredient.func_193369_a(new ItemStack(Items.field_151036_c)),
                new ItemStack(ModItems.FLOUR, 3),
                new ItemStack(ModItems.FLOUR, 3),
                new ItemStack(Items.field_151014_N, 9),
                new ItemStack(ModItems.SEEDS_FOOD, 9),
                new ItemStack(ModItems.FLOUR, 3)
        );
        addRecipe(
                Ingredient.func_193369_a(new ItemStack(Items.field_151103_aS)),
                Ingredient.func_193369_a(new ItemStack(ModItems.FLINT_CHISEL)),
                new ItemStack(ModItems.FLOUR, 1),
                new ItemStack(ModItems.PIECE_BONE, 1),
                new ItemStack(Items.field_151100_aR, 2, 15),
                new ItemStack(Items.field_151100_aR, 1, 15),
                new ItemStack(ModItems.FLOUR, 2)
        );
    }

    /**
     * Appends without checking for duplicates. Because getRecipe returns the first match, a later
     * recipe accepting the same input and chisel as an earlier one is never returned.
     */
    public static void addRecipe(Ingredient input, Ingredient chisel,
                                 ItemStack out1, ItemStack out2,
                                 ItemStack out3, ItemStack out4,
                                 ItemStack out5) {
        RECIPES.add(new StonecutterRecipe(input, chisel, out1, out2, out3, out4, out5));
    }

    /**
     * A null return means no recipe. It happens when either stack passes the func_190926_b check
     * or when no recipe matches. The scan runs in insertion order, so built-ins from init win over
     * later additions with overlapping ingredients.
     */
    public static StonecutterRecipe getRecipe(ItemStack input, ItemStack chisel) {
        if (input.func_190926_b() || chisel.func_190926_b()) return null;
        for (StonecutterRecipe recipe : RECIPES) {
            if (recipe.matches(input, chisel)) return recipe;
        }
        return null;
    }

    /**
     * True when at least one recipe's chisel accepts the stack, whatever the input. For example,
     * FLINT_CHISEL passes once init has run.
     */
    public static boolean isValidChisel(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        for (StonecutterRecipe recipe : RECIPES) {
            if (recipe.isValidChisel(stack)) return true;
        }
        return false;
    }

    public static List<StonecutterRecipe> getRecipes() {
        // Returns the live list, so callers adding to it bypass addRecipe but affect getRecipe the
        // same way.
        return RECIPES;
    }
}
