/*
 * Keeps a list of rules linking a crafted output to the tool it wears and the damage taken, looked
 * up by output item and metadata. init clears and refills the list with six rules, each for
 * FLINT_AXE at 2, the same tool and cost that the easy-crafting wood recipes use. add can append
 * further rules at any time, and find returns the first rule that matches.
 */
package com.miderix.crafting;

import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ToolDamageCraftingRecipes
{
    private static final List<ToolDamageRule> RULES = new ArrayList<ToolDamageRule>();

    public static void init()
    {
        RULES.clear();

        add(new ItemStack(ModBlocks.WOOD_PIECE_BLOCK), ModItems.FLINT_AXE, 2);
        add(new ItemStack(ModBlocks.SPRUCE_PIECE_BLOCK), ModItems.FLINT_AXE, 2);
        add(new ItemStack(ModBlocks.BIRCH_PIECE_BLOCK), ModItems.FLINT_AXE, 2);
        add(new ItemStack(ModBlocks.JUNGLE_PIECE_BLOCK), ModItems.FLINT_AXE, 2);
        add(new ItemStack(ModBlocks.ACACIA_PIECE_BLOCK), ModItems.FLINT_AXE, 2);
        add(new ItemStack(ModBlocks.BIG_OAK_PIECE_BLOCK), ModItems.FLINT_AXE, 2);
    }

    public static void add(ItemStack output, Item tool, int damage)
    {
        RULES.add(new ToolDamageRule(output, tool, damage));
    }

    /**
     * Returns null for an empty stack or no match; stack size is ignored, so any count of a listed
     * output finds its rule.
     */
    public static ToolDamageRule find(ItemStack output)
    {
        if (output.func_190926_b())
        {
            return null;
        }

        for (ToolDamageRule rule : RULES)
        {
            if (rule.matchesOutput(output))
            {
                return rule;
            }
        }

        return null;
    }

    public static class ToolDamageRule
    {
        private final ItemStack output;
        private final Item tool;
        private final int damage;

        private ToolDamageRule(ItemStack output, Item tool, int damage)
        {
            this.output = output;
            this.tool = tool;
            this.damage = damage;
        }

        private boolean matchesOutput(ItemStack stack)
        {
            // Outputs built from a block alone carry metadata 0, so only metadata-0 stacks of
            // these blocks match.
            return stack.func_77973_b() == this.output.func_77973_b()
                    && stack.func_77960_j() == this.output.func_77960_j();
        }

        public Item getTool()
        {
            return this.tool;
        }

        public int getDamage()
        {
            return this.damage;
        }
    }
}
