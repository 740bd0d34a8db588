/*
 * Runs a 3×3 crafting screen where a matching recipe's result is shown at once but may only be
 * taken after a per-recipe wait has counted up. CraftingTableRecipes.findMatchingTable decides
 * which table value the recipe needs; any value other than TABLE clears the result and sets a
 * hint. func_75130_a resets the wait and re-checks the grid. Each func_75142_b call counts one
 * step and sends craftTime, craftTimeTotal and hintMode to listeners as ids 0, 1 and 2, which
 * func_75137_b stores back. canTakeCraftingResult gates both the result slot and shift-clicks on
 * that count.
 */
package com.miderix.inventory;

import com.miderix.init.CraftingTableRecipes;
import com.miderix.init.ModBlocks;
import com.miderix.util.ContainerReach;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ContainerEasyCraftingTable extends Container
{
    /**
     * Compared against findMatchingTable's value: a lower value gives hint 1, a higher value gives
     * hint 2, and only an equal value places a result here.
     */
    private static final int TABLE = CraftingTableRecipes.EASY;
    private static final int GRID_WIDTH = 3;
    private static final int GRID_HEIGHT = 3;
    private static final int CRAFT_SLOT_COUNT = GRID_WIDTH * GRID_HEIGHT;
    /**
     * Slots are indexed in the order the constructor adds them: 0 result, 1 to 9 grid, 10 to 36
     * the inventory rows, 37 to 45 the hotbar. So the range 10 up to 46 covers all player slots.
     */
    private static final int PLAYER_INV_START = 10;
    private static final int PLAYER_INV_END = 46;

    public final InventoryCrafting craftMatrix = new InventoryCrafting(this, GRID_WIDTH, GRID_HEIGHT);
    public final InventoryCraftResult craftResult = new InventoryCraftResult();

    private final World world;
    private final BlockPos pos;
    /**
     * Counts up by one per func_75142_b call, capped at craftTimeTotal, while the matching recipe
     * stays in the grid; any grid change sets it back to 0.
     */
    private int craftTime;
    private int craftTimeTotal;
    // 0 = no hint, 1 = recipe belongs to a weaker table, 2 = recipe needs a better table
    private int hintMode;
    /**
     * Last values sent to listeners, so only changed fields are sent again.
     */
    private int lastCraftTime;
    private int lastCraftTimeTotal;
    private int lastHintMode;

    public ContainerEasyCraftingTable(InventoryPlayer playerInventory, World world, BlockPos pos)
    {
        this.world = world;
        this.pos = pos;

        // An anonymous subclass answers the slot's func_82869_a check with canTakeCraftingResult,
        // the same rule func_82846_b uses for index 0.
        this.func_75146_a(new SlotEasyCraftingResult(
                playerInventory.field_70458_d, this.craftMatrix, this.craftResult, 0, 124, 35)
        {
            @Override
            public boolean func_82869_a(EntityPlayer playerIn)
            {
                return ContainerEasyCraftingTable.this.canTakeCraftingResult();
            }
        });

        for (int y = 0; y < GRID_HEIGHT; ++y)
        {
            for (int x = 0; x < GRID_WIDTH; ++x)
            {
                // Grid index is x + y * 3 in 18-pixel steps; x 1, y 2 gives grid index 7 drawn at
                // (48, 53).
                this.func_75146_a(new Slot(this.craftMatrix, x + y * GRID_WIDTH, 30 + x * 18, 17 + y * 18));
            }
        }

        for (int y = 0; y < 3; ++y)
        {
            for (int x = 0; x < 9; ++x)
            {
                // Inventory indices 9 to 35; x 8, y 0 maps to index 17 drawn at (152, 84).
                this.func_75146_a(new Slot(playerInventory, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }

        for (int x = 0; x < 9; ++x)
        {
            // Hotbar indices 0 to 8 become container slots 37 to 45.
            this.func_75146_a(new Slot(playerInventory, x, 8 + x * 18, 142));
        }

        // Sets the first result, hint and progress from the grid before any tick.
        this.func_75130_a(this.craftMatrix);
    }

    @Override
    public void func_75130_a(IInventory inventoryIn)
    {
        // Resetting before the re-check means a changed grid starts the wait again from zero;
        // false keeps this call from counting a step.
        this.resetCraftingProgress();
        updateCraftingState(false);
    }

    @Override
    public void func_75142_b()
    {
        super.func_75142_b();
        // The only call that passes true, so the wait advances once per call here.
        updateCraftingState(true);

        // The ids 0, 1 and 2 sent here must match those func_75137_b reads.
        for (IContainerListener listener : this.field_75149_d)
        {
            if (this.lastCraftTime != this.craftTime)
            {
                listener.func_71112_a(this, 0, this.craftTime);
            }

            if (this.lastCraftTimeTotal != this.craftTimeTotal)
            {
                listener.func_71112_a(this, 1, this.craftTimeTotal);
            }

            if (this.lastHintMode != this.hintMode)
            {
                listener.func_71112_a(this, 2, this.hintMode);
            }
        }

        // Stored after the loop so every listener is compared against the same previous values.
        this.lastCraftTime = this.craftTime;
        this.lastCraftTimeTotal = this.craftTimeTotal;
        this.lastHintMode = this.hintMode;
    }

    @Override
    public void func_75137_b(int id, int data)
    {
        // Ids other than 0, 1 and 2 are ignored.
        if (id == 0)
        {
            this.craftTime = data;
        }

        if (id == 1)
        {
            this.craftTimeTotal = data;
        }

        if (id == 2)
        {
            this.hintMode = data;
        }
    }

    public void resetCraftingProgress()
    {
        this.craftTime = 0;
        this.craftTimeTotal = 0;
        this.hintMode = 0;
        this.craftResult.func_70299_a(0, ItemStack.field_190927_a);
    }

    private void updateCraftingState(boolean tickProgress)
    {
        int requiredTable = CraftingTableRecipes.findMatchingTable(this.craftMatrix);

        // A negative value means no table has a recipe for the grid, so no hint is shown.
        if (requiredTable < 0)
        {
            this.craftTime = 0;
            this.craftTimeTotal = 0;
            this.hintMode = 0;
            this.craftResult.func_70299_a(0, ItemStack.field_190927_a);
            return;
        }

        if (requiredTable < TABLE)
        {
            this.craftTime = 0;
            this.craftTimeTotal = 0;
            this.hintMode = 1;
            this.craftResult.func_70299_a(0, ItemStack.field_190927_a);
            return;
        }

        if (requiredTable > TABLE)
        {
            this.craftTime = 0;
            this.craftTimeTotal = 0;
            this.hintMode = 2;
            this.craftResult.func_70299_a(0, ItemStack.field_190927_a);
            return;
        }

        this.hintMode = 0;
        this.craftTimeTotal = CraftingTableRecipes.getCraftTime(this.craftMatrix, TABLE);
        // The result is placed as soon as the recipe matches, including on the non-ticking call
        // from func_75130_a; only taking it waits on craftTime.
        this.craftResult.func_70299_a(0,
                CraftingTableRecipes.findMatchingRecipe(this.craftMatrix, TABLE));

        // There is nothing to count when the total is zero or less, so craftTime stays 0.
        if (this.craftTimeTotal <= 0)
        {
            return;
        }

        // With a total of 40, the result is visible at once but can be taken only after 40 ticking
        // calls with the grid unchanged.
        if (tickProgress && this.craftTime < this.craftTimeTotal)
        {
            ++this.craftTime;
        }
    }

    public boolean canTakeCraftingResult()
    {
        // A recipe whose craft time is zero or less can be taken at once, as at the other tables.
        return this.hasCraftingResult() && this.craftTime >= this.craftTimeTotal;
    }

    public boolean hasInputItems()
    {
        for (int i = 0; i < this.craftMatrix.func_70302_i_(); ++i)
        {
            if (!this.craftMatrix.func_70301_a(i).func_190926_b())
            {
                return true;
            }
        }

        return false;
    }

    public boolean hasCraftingResult()
    {
        return !this.craftResult.func_70301_a(0).func_190926_b();
    }

    public boolean shouldShowWeakerCraftingHint()
    {
        // Also needs items in the grid, so a hint value still held after the grid is emptied is
        // not shown.
        return this.hasInputItems() && this.hintMode == 1;
    }

    public boolean shouldShowBetterCraftingHint()
    {
        return this.hasInputItems() && this.hintMode == 2;
    }

    public int getCraftProgressScaled(int pixels)
    {
        if (this.craftTimeTotal <= 0)
        {
            return 0;
        }

        // Multiplies first to avoid integer truncation; craftTime 10, total 40, pixels 24 gives
        // 240 / 40 = 6.
        return this.craftTime * pixels / this.craftTimeTotal;
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn)
    {
        return ContainerReach.canUse(playerIn, this.world, this.pos, ModBlocks.EASY_CRAFTING_TABLE);
    }

    @Override
    public void func_75134_a(EntityPlayer playerIn)
    {
        super.func_75134_a(playerIn);

        if (!this.world.field_72995_K)
        {
            // Only the grid inventory is passed; the result slot is not included.
            this.func_193327_a(playerIn, this.world, this.craftMatrix);
        }
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index)
    {
        ItemStack empty = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack stack = slot.func_75211_c();
            ItemStack copy = stack.func_77946_l();

            if (index == 0)
            {
                // Checked before moving anything, so a shift-click cannot take the result before
                // the wait ends.
                if (!this.canTakeCraftingResult())
                {
                    return empty;
                }

                if (!this.func_75135_a(stack, PLAYER_INV_START, PLAYER_INV_END, true))
                {
                    return empty;
                }

                slot.func_190901_a(playerIn, stack);
                // Taking the result resets its slot, so what did not fit is dropped.
                playerIn.func_71019_a(stack, false);
            }
            else if (index >= 1 && index < PLAYER_INV_START)
            {
                // Grid slots 1 to 9 move into the player slots 10 to 45.
                if (!this.func_75135_a(stack, PLAYER_INV_START, PLAYER_INV_END, false))
                {
                    return empty;
                }
            }
            else if (index >= PLAYER_INV_START && index < PLAYER_INV_END)
            {
                // Player slots move into the grid, range 1 up to 10, never into the result slot.
                if (!this.func_75135_a(stack, 1, PLAYER_INV_START, false))
                {
                    return empty;
                }
            }

            if (stack.func_190926_b())
            {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            else
            {
                slot.func_75218_e();
            }

            // The same count as before means nothing moved, and the empty stack is returned.
            if (stack.func_190916_E() == copy.func_190916_E())
            {
                return empty;
            }

            return copy;
        }

        return empty;
    }
}
