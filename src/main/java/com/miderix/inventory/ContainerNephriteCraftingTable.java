/*
 * Runs a 5-by-5 crafting grid for the nephrite table tier, where a matched recipe must count up a
 * timer before its output appears in the result slot. Any grid change resets progress and
 * recomputes the state without ticking. Each sync pass ticks the timer once and sends craftTime,
 * craftTimeTotal and hintMode to listeners as ids 0, 1 and 2, which func_75137_b writes back into
 * the same fields. The hint checks and getCraftProgressScaled read those fields, and func_82846_b
 * moves stacks between the result, grid and player slots.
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

public class ContainerNephriteCraftingTable extends Container {

    /**
     * Tier that findMatchingTable results are compared against: a lower tier gives hint 1 and a
     * higher tier gives hint 2.
     */
    private static final int TABLE = CraftingTableRecipes.NEPHRITE;
    private static final int GRID_WIDTH = 5;
    private static final int GRID_HEIGHT = 5;

    private static final int CRAFT_SLOT_COUNT = GRID_WIDTH * GRID_HEIGHT;
    /**
     * The result takes slot 0 and the grid takes 1 to 25, so player slots start at 26 and end
     * before 62.
     */
    private static final int PLAYER_INV_START = CRAFT_SLOT_COUNT + 1;
    private static final int PLAYER_INV_END = PLAYER_INV_START + 36;

    public final InventoryCrafting craftMatrix = new InventoryCrafting(this, GRID_WIDTH, GRID_HEIGHT);
    public final InventoryCraftResult craftResult = new InventoryCraftResult();

    private final World world;
    private final BlockPos pos;

    /**
     * Ticks counted toward craftTimeTotal; hintMode is 0 for no hint, 1 for a lower-tier recipe,
     * and 2 for a higher-tier recipe.
     */
    private int craftTime;
    private int craftTimeTotal;
    private int hintMode;

    /**
     * Values last sent to listeners, so only fields that changed are sent again.
     */
    private int lastCraftTime;
    private int lastCraftTimeTotal;
    private int lastHintMode;

    public ContainerNephriteCraftingTable(InventoryPlayer playerInventory, World world, BlockPos pos)
    {
        this.world = world;
        this.pos = pos;

        // Added first so the result gets slot index 0, which func_82846_b handles on its own path.
        this.func_75146_a(new SlotNephriteCraftingResult(playerInventory.field_70458_d, this.craftMatrix, this.craftResult, 0, 156, 53));

        for (int i = 0; i < GRID_HEIGHT; ++i)
        {
            for (int j = 0; j < GRID_WIDTH; ++j)
            {
                // Grid index j + i * 5 is placed 18 pixels per cell. For example, row 1, column 2
                // is grid index 7 at x 66, y 34, and becomes container slot 8.
                this.func_75146_a(new Slot(this.craftMatrix, j + i * GRID_WIDTH, 30 + j * 18, 16 + i * 18));
            }
        }

        for (int i = 0; i < 3; ++i)
        {
            for (int k = 0; k < 9; ++k)
            {
                // Player indices 9 to 35 become container slots 26 to 52; hotbar indices 0 to 8
                // follow as slots 53 to 61.
                this.func_75146_a(new Slot(playerInventory, k + i * 9 + 9, 8 + k * 18, 114 + i * 18));
            }
        }

        for (int j = 0; j < 9; ++j)
        {
            this.func_75146_a(new Slot(playerInventory, j, 8 + j * 18, 172));
        }

        // Sets the starting state from the current grid contents, without a tick.
        this.func_75130_a(this.craftMatrix);
    }

    @Override
    public void func_75130_a(IInventory inventoryIn)
    {
        // Resetting first restarts the timer at 0 on any change, and false keeps this call from
        // counting as a tick.
        resetCraftingProgress();
        updateCraftingState(false);
    }

    @Override
    public void func_75142_b()
    {
        super.func_75142_b();
        // The tick happens before the comparison with the last-sent values, so it goes out in this
        // same pass.
        updateCraftingState(true);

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

        // Recorded after the loop so every listener is compared against the same previous values.
        this.lastCraftTime = this.craftTime;
        this.lastCraftTimeTotal = this.craftTimeTotal;
        this.lastHintMode = this.hintMode;
    }

    @Override
    public void func_75137_b(int id, int data)
    {
        // Each id writes the field that func_75142_b sends under it; other ids are ignored.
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
        // A negative value means no recipe matches at any tier.
        int requiredTable = CraftingTableRecipes.findMatchingTable(this.craftMatrix);

        if (requiredTable < 0)
        {
            this.craftTime = 0;
            this.craftTimeTotal = 0;
            this.hintMode = 0;
            this.craftResult.func_70299_a(0, ItemStack.field_190927_a);
            return;
        }

        // The recipe belongs to a lower tier, so the slot produces no result and shows hint 1.
        if (requiredTable < TABLE)
        {
            this.craftTime = 0;
            this.craftTimeTotal = 0;
            this.hintMode = 1;
            this.craftResult.func_70299_a(0, ItemStack.field_190927_a);
            return;
        }

        // The recipe needs a higher tier, so the timer is cleared and hint 2 is set.
        if (requiredTable > TABLE)
        {
            this.craftTime = 0;
            this.craftTimeTotal = 0;
            this.hintMode = 2;
            this.craftResult.func_70299_a(0, ItemStack.field_190927_a);
            return;
        }

        this.hintMode = 0;
        // Read again on every call from the current grid.
        this.craftTimeTotal = CraftingTableRecipes.getCraftTime(this.craftMatrix, TABLE);

        // A total of zero or less means no wait: the output is set at once and the timer never
        // advances.
        if (this.craftTimeTotal <= 0)
        {
            this.craftResult.func_70299_a(0, CraftingTableRecipes.findMatchingRecipe(this.craftMatrix, TABLE));
            return;
        }

        // Advances by one per sync pass, capped at the total. For example, a total of 60 shows the
        // result on the 60th pass after the last grid change.
        if (tickProgress && this.craftTime < this.craftTimeTotal)
        {
            ++this.craftTime;
        }

        // The result slot stays empty until the timer reaches the total.
        if (this.craftTime >= this.craftTimeTotal)
        {
            this.craftResult.func_70299_a(0, CraftingTableRecipes.findMatchingRecipe(this.craftMatrix, TABLE));
        }
        else
        {
            this.craftResult.func_70299_a(0, ItemStack.field_190927_a);
        }
    }

    public boolean hasInputItems()
    {
        // Scans all 25 grid slots and stops at the first one that is not empty.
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
        // The hint shows only while the grid holds items.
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

        // Uses integer division. For example, 30 of 60 ticks on a 24-pixel bar gives 720 / 60 =
        // 12; the guard above avoids dividing by zero.
        return this.craftTime * pixels / this.craftTimeTotal;
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn)
    {
        // Passes the access check to ContainerReach with this position and the nephrite table
        // block.
        return ContainerReach.canUse(playerIn, this.world, this.pos, ModBlocks.NEPHRITE_CRAFTING_TABLE);
    }

    @Override
    public void func_75134_a(EntityPlayer playerIn)
    {
        super.func_75134_a(playerIn);

        // Passes the grid to func_193327_a only when field_72995_K is false.
        if (!this.world.field_72995_K)
        {
            this.func_193327_a(playerIn, this.world, this.craftMatrix);
        }
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index)
    {
        ItemStack empty = ItemStack.field_190927_a;
        // Slot order follows the constructor: 0 is the result, 1 to 25 the grid, 26 to 61 the
        // player.
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack stack = slot.func_75211_c();
            ItemStack copy = stack.func_77946_l();

            if (index == 0)
            {
                // This is the only move that passes true as the last argument.
                if (!this.func_75135_a(stack, PLAYER_INV_START, PLAYER_INV_END, true))
                {
                    return empty;
                }

                // Runs once any of the stack moved into slots 26 to 61. If none did, the method
                // returns first and the grid is left unchanged.
                slot.func_190901_a(playerIn, stack);
                // Taking the result resets its slot, so what did not fit is dropped.
                playerIn.func_71019_a(stack, false);
            }
            else if (index >= 1 && index < PLAYER_INV_START)
            {
                // Grid stacks can go to any player slot from 26 to 61.
                if (!this.func_75135_a(stack, PLAYER_INV_START, PLAYER_INV_END, false))
                {
                    return empty;
                }
            }
            else if (index >= PLAYER_INV_START && index < PLAYER_INV_END)
            {
                // Player stacks go only into grid slots 1 to 25; starting at 1 excludes the result
                // slot.
                if (!this.func_75135_a(stack, 1, PLAYER_INV_START, false))
                {
                    return empty;
                }
            }

            // An emptied stack clears the slot; otherwise func_75218_e is called on it.
            if (stack.func_190926_b())
            {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            else
            {
                slot.func_75218_e();
            }

            // Equal counts mean nothing moved, so the empty stack is returned instead of the copy.
            if (stack.func_190916_E() == copy.func_190916_E())
            {
                return empty;
            }

            return copy;
        }

        return empty;
    }
}
