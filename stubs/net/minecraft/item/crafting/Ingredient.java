// Stand-in for Minecraft 1.12.2's Ingredient (not the real class): only what the mod uses.
package net.minecraft.item.crafting;

import java.util.Arrays;

import com.google.common.base.Predicate;

import net.minecraft.item.ItemStack;

/** Accepts a stack of one of its items; a meta of 32767 on one of them accepts any meta. */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(new ItemStack[0]);

    private final ItemStack[] matchingStacks;

    private Ingredient(ItemStack[] stacks) {
        matchingStacks = stacks;
    }

    public static Ingredient func_193369_a(ItemStack... stacks) {
        // Empty stacks are dropped here, so func_193365_a never returns one; Minecraft keeps the
        // whole array as given once any stack in it is not empty.
        ItemStack[] kept = Arrays.stream(stacks).filter(stack -> !stack.func_190926_b()).toArray(ItemStack[]::new);
        return kept.length == 0 ? EMPTY : new Ingredient(kept);
    }

    public ItemStack[] func_193365_a() {
        return matchingStacks;
    }

    @Override
    public boolean apply(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (matchingStacks.length == 0) {
            return stack.func_190926_b();
        }
        for (ItemStack match : matchingStacks) {
            if (match.func_77973_b() == stack.func_77973_b() && (match.func_77960_j() == 32767 || match.func_77960_j() == stack.func_77960_j())) {
                return true;
            }
        }
        return false;
    }
}
