/*
 * Holds a fixed list of shaped 3×3 recipes with craft times and answers lookups against a crafting
 * grid: the first recipe whose exact layout matches supplies the output copy, the time and the
 * consumption step. init must run before lookups because the list starts empty, and it clears
 * first so repeated calls do not duplicate entries. Each public query scans the list again, so
 * consumption acts on whichever recipe matches the grid at that moment. Tool keys stay in the grid
 * and take extra damage instead of being used up.
 */
package com.miderix.crafting;

import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class EasyCraftingRecipes
{
    /**
     * Checked in insertion order; if two patterns could match the same grid, the earlier one wins.
     */
    private static final List<EasyRecipe> RECIPES = new ArrayList<EasyRecipe>();

    public static void init()
    {
        RECIPES.clear();

        // The wood recipes differ only in log block and metadata; the tool key lets a worn axe
        // match, since an exact-stack key would also compare metadata, which holds damage for
        // damageable items.
        add(new ItemStack(ModBlocks.WOOD_PIECE_BLOCK), 200,
                "AL ",
                "LL ",
                "   ",
                'A', tool(ModItems.FLINT_AXE, 2),
                'L', new ItemStack(Blocks.field_150364_r, 1, 0));

        add(new ItemStack(ModBlocks.SPRUCE_PIECE_BLOCK), 200,
                "AL ",
                "LL ",
                "   ",
                'A', tool(ModItems.FLINT_AXE, 2),
                'L', new ItemStack(Blocks.field_150364_r, 1, 1));

        add(new ItemStack(ModBlocks.BIRCH_PIECE_BLOCK), 200,
                "AL ",
                "LL ",
                "   ",
                'A', tool(ModItems.FLINT_AXE, 2),
                'L', new ItemStack(Blocks.field_150364_r, 1, 2));

        add(new ItemStack(ModBlocks.JUNGLE_PIECE_BLOCK), 400,
                "AL ",
                "LL ",
                "   ",
                'A', tool(ModItems.FLINT_AXE, 2),
                'L', new ItemStack(Blocks.field_150364_r, 1, 3));

        add(new ItemStack(ModBlocks.ACACIA_PIECE_BLOCK), 400,
                "AL ",
                "LL ",
                "   ",
                'A', tool(ModItems.FLINT_AXE, 2),
                'L', new ItemStack(Blocks.field_150363_s, 1, 0));

        add(new ItemStack(ModBlocks.BIG_OAK_PIECE_BLOCK), 200,
                "AL ",
                "LL ",
                "   ",
                'A', tool(ModItems.FLINT_AXE, 2),
                'L', new ItemStack(Blocks.field_150363_s, 1, 1));

        add(new ItemStack(ModBlocks.MEDIUM_CRAFTING_TABLE), 3600,
                "ALA",
                "ZDZ",
                "ALA",
                'A', new ItemStack(ModBlocks.JUNGLE_PIECE_BLOCK),
                'L', new ItemStack(Blocks.field_150363_s, 1, 1),
                'Z', new ItemStack(ModBlocks.INDUSTRIAL_STONE),
                'D', new ItemStack(ModBlocks.EASY_CRAFTING_TABLE));

        // Patterns are fixed in place: blank cells must be empty and shapes are neither shifted
        // nor mirrored, so this shape matches only in exactly these cells.
        add(new ItemStack(Items.field_151022_W), 3600,
                "ZVZ",
                "Z Z",
                "Z Z",
                'V', new ItemStack(ModItems.REINFORCED_FIBER),
                'Z', new ItemStack(Items.field_191525_da));

        add(new ItemStack(Items.field_151020_U), 3600,
                "   ",
                "ZVZ",
                "Z Z",
                'V', new ItemStack(ModItems.REINFORCED_FIBER),
                'Z', new ItemStack(Items.field_191525_da));

        add(new ItemStack(Items.field_151029_X), 3600,
                "   ",
                "ZZZ",
                "ZVZ",
                'V', new ItemStack(ModItems.REINFORCED_FIBER),
                'Z', new ItemStack(Items.field_191525_da));

        add(new ItemStack(Items.field_151023_V), 3600,
                "V V",
                "ZZZ",
                "ZZZ",
                'V', new ItemStack(ModItems.REINFORCED_FIBER),
                'Z', new ItemStack(Items.field_191525_da));
    }

    /**
     * Wraps an item and per-craft damage so RecipeKey.from can tell a tool from an ordinary
     * ingredient.
     */
    private static ToolKey tool(Item item, int damageCost)
    {
        return new ToolKey(item, damageCost);
    }

    /**
     * keys alternates a Character and a ToolKey, ItemStack, Item or Block; each row needs at least
     * three characters because matching reads three per row.
     */
    private static void add(ItemStack output, int craftTime, String row1, String row2, String row3, Object... keys)
    {
        RECIPES.add(new EasyRecipe(output, craftTime, row1, row2, row3, keys));
    }

    /**
     * Returns a copy so callers can change the result without altering the stored output; no match
     * yields the empty stack.
     */
    public static ItemStack findMatchingRecipe(InventoryCrafting inv)
    {
        EasyRecipe recipe = findRecipe(inv);
        if (recipe == null)
        {
            return ItemStack.field_190927_a;
        }

        return recipe.getOutput().func_77946_l();
    }

    /**
     * 0 means no recipe matches.
     */
    public static int getCraftTime(InventoryCrafting inv)
    {
        EasyRecipe recipe = findRecipe(inv);
        if (recipe == null)
        {
            return 0;
        }

        return recipe.getCraftTime();
    }

    /**
     * Nothing is consumed when the grid no longer matches any recipe.
     */
    public static void consumeIngredients(InventoryCrafting inv)
    {
        EasyRecipe recipe = findRecipe(inv);
        if (recipe != null)
        {
            recipe.consume(inv);
        }
    }

    private static EasyRecipe findRecipe(InventoryCrafting inv)
    {
        for (EasyRecipe recipe : RECIPES)
        {
            if (recipe.matches(inv))
            {
                return recipe;
            }
        }

        return null;
    }

    /**
     * One shaped recipe: output, time, three pattern rows and a map from pattern characters to
     * keys.
     */
    private static class EasyRecipe
    {
        private final ItemStack output;
        private final int craftTime;
        private final String[] pattern;
        private final Map<Character, RecipeKey> keys = new HashMap<Character, RecipeKey>();

        private EasyRecipe(ItemStack output, int craftTime, String row1, String row2, String row3, Object... keyData)
        {
            this.output = output;
            this.craftTime = craftTime;
            this.pattern = new String[]{row1, row2, row3};

            // Entries are read in pairs; an odd count throws ArrayIndexOutOfBoundsException and a
            // non-Character in a key position throws ClassCastException, both during init. A
            // repeated character keeps the last value.
            for (int i = 0; i < keyData.length; i += 2)
            {
                Character character = (Character) keyData[i];
                Object value = keyData[i + 1];
                this.keys.put(character, RecipeKey.from(value));
            }
        }

        /**
         * Checks all nine cells by column x and row y: a space requires an empty cell, and any
         * other character needs a key whose item (and metadata, when set) matches, so a character
         * with no key never matches.
         */
        private boolean matches(InventoryCrafting inv)
        {
            for (int y = 0; y < 3; y++)
            {
                for (int x = 0; x < 3; x++)
                {
                    char c = this.pattern[y].charAt(x);
                    ItemStack stack = inv.func_70463_b(x, y);

                    if (c == ' ')
                    {
                        if (!stack.func_190926_b())
                        {
                            return false;
                        }

                        continue;
                    }

                    RecipeKey key = this.keys.get(Character.valueOf(c));
                    if (key == null || !key.matches(stack))
                    {
                        return false;
                    }
                }
            }

            return true;
        }

        private void consume(InventoryCrafting inv)
        {
            for (int y = 0; y < 3; y++)
            {
                for (int x = 0; x < 3; x++)
                {
                    char c = this.pattern[y].charAt(x);
                    if (c == ' ')
                    {
                        continue;
                    }

                    // Converts column and row to a slot index for a 3-wide grid, e.g. x 2, y 1
                    // gives slot 5.
                    int slot = x + y * 3;
                    ItemStack stack = inv.func_70301_a(slot);
                    RecipeKey key = this.keys.get(Character.valueOf(c));

                    // Cells that are empty or have no key are skipped rather than failing.
                    if (stack.func_190926_b() || key == null)
                    {
                        continue;
                    }

                    if (key.isTool())
                    {
                        this.damageTool(inv, slot, stack, key.getDamageCost());
                    }
                    else
                    {
                        // Ordinary ingredients lose one item per craft; a stack reaching zero is
                        // replaced by the empty stack.
                        stack.func_190918_g(1);
                        if (stack.func_190916_E() <= 0)
                        {
                            inv.func_70299_a(slot, ItemStack.field_190927_a);
                        }
                    }
                }
            }

            // Marks the inventory changed once after all cells are handled.
            inv.func_70296_d();
        }

        /**
         * Tools that cannot take damage are left untouched. Otherwise damage rises by the cost and
         * the tool is removed once it reaches the maximum: with max 60, current 58 and cost 2, the
         * new value 60 empties the slot.
         */
        private void damageTool(InventoryCrafting inv, int slot, ItemStack stack, int damageCost)
        {
            if (!stack.func_77984_f())
            {
                return;
            }

            int newDamage = stack.func_77952_i() + damageCost;
            if (newDamage >= stack.func_77958_k())
            {
                inv.func_70299_a(slot, ItemStack.field_190927_a);
                return;
            }

            stack.func_77964_b(newDamage);
            // The stack is written back to its slot after its damage is updated.
            inv.func_70299_a(slot, stack);
        }

        private ItemStack getOutput()
        {
            return this.output;
        }

        private int getCraftTime()
        {
            return this.craftTime;
        }
    }

    private static class RecipeKey
    {
        private final Item item;
        private final int meta;
        private final boolean useMeta;
        private final boolean tool;
        private final int damageCost;

        private RecipeKey(Item item, int meta, boolean useMeta, boolean tool, int damageCost)
        {
            this.item = item;
            this.meta = meta;
            this.useMeta = useMeta;
            this.tool = tool;
            this.damageCost = damageCost;
        }

        /**
         * Tool keys match any metadata so a damaged tool still fits; ItemStack keys require the
         * same metadata; Item and Block keys ignore it. Any other value type throws
         * IllegalArgumentException.
         */
        private static RecipeKey from(Object value)
        {
            if (value instanceof ToolKey)
            {
                ToolKey toolKey = (ToolKey) value;
                return new RecipeKey(toolKey.item, 0, false, true, toolKey.damageCost);
            }

            if (value instanceof ItemStack)
            {
                ItemStack stack = (ItemStack) value;
                return new RecipeKey(stack.func_77973_b(), stack.func_77960_j(), true, false, 0);
            }

            if (value instanceof Item)
            {
                return new RecipeKey((Item) value, 0, false, false, 0);
            }

            if (value instanceof Block)
            {
                return new RecipeKey(Item.func_150898_a((Block) value), 0, false, false, 0);
            }

            throw new IllegalArgumentException("Unsupported recipe key: " + value);
        }

        /**
         * Empty stacks never match, and items are compared by reference.
         */
        private boolean matches(ItemStack stack)
        {
            if (stack.func_190926_b())
            {
                return false;
            }

            if (stack.func_77973_b() != this.item)
            {
                return false;
            }

            return !this.useMeta || stack.func_77960_j() == this.meta;
        }

        private boolean isTool()
        {
            return this.tool;
        }

        private int getDamageCost()
        {
            return this.damageCost;
        }
    }

    private static class ToolKey
    {
        private final Item item;
        private final int damageCost;

        private ToolKey(Item item, int damageCost)
        {
            this.item = item;
            this.damageCost = damageCost;
        }
    }
}
