/*
 * Runs the iron alloy furnace screen: nine furnace slots with their own item rules, then the
 * player's inventory, a four-counter sync to the client, and a shift-click router that sends each
 * stack to the slot that accepts it. Furnace slots are five inputs (0–4), a mold slot holding one
 * item (5), fuel (6), result (7) and slag (8); container slots 9–35 are the main inventory and
 * 36–44 the hotbar. Each change check sends any moved counter under ids 0–3, and the client writes
 * them into the tile under the same ids. The named constants must match the order slots are added
 * in the constructor.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntityIronAlloyFurnace;
import com.miderix.util.ContainerReach;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerIronAlloyFurnace extends Container
{
    /**
     * Container slot numbers; they equal tile indices because the furnace slots are added first
     * and in order.
     */
    private static final int SLOT_INPUT_1 = 0;
    private static final int SLOT_INPUT_5 = 4;
    private static final int SLOT_MOLD = 5;
    private static final int SLOT_FUEL = 6;
    private static final int SLOT_RESULT = 7;
    private static final int SLOT_SLAG = 8;
    /**
     * Furnace slots are 0 to 8; this is the first index that belongs to the player.
     */
    private static final int TILE_SLOT_COUNT = 9;

    private static final int PLAYER_INVENTORY_START = 9;
    private static final int PLAYER_INVENTORY_END = 36;
    private static final int HOTBAR_START = 36;
    /**
     * Exclusive end of the container's slots: 9 furnace + 27 main + 9 hotbar = 45.
     */
    private static final int HOTBAR_END = 45;

    private final TileEntityIronAlloyFurnace tile;

    /**
     * Last values sent to listeners; a counter is resent only when it differs.
     */
    private int lastBurnTime;
    private int lastCurrentItemBurnTime;
    private int lastCookTime;
    private int lastCookTimeTotal;

    public ContainerIronAlloyFurnace(InventoryPlayer playerInv, TileEntityIronAlloyFurnace tile)
    {
        this.tile = tile;

        InventoryWrapper inv = new InventoryWrapper(tile);

        // Input row: x goes up by 18 from 43, so inputs 0–4 sit at x = 43, 61, 79, 97, 115, all at
        // y = 19.
        this.func_75146_a(new Slot(inv, 0, 43, 19));
        this.func_75146_a(new Slot(inv, 1, 61, 19));
        this.func_75146_a(new Slot(inv, 2, 79, 19));
        this.func_75146_a(new Slot(inv, 3, 97, 19));
        this.func_75146_a(new Slot(inv, 4, 115, 19));
        // Mold slot accepts only what the tile calls a valid mold and holds at most one item.
        this.func_75146_a(new Slot(inv, SLOT_MOLD, 24, 43)
        {
            @Override
            public boolean func_75214_a(ItemStack stack)
            {
                return TileEntityIronAlloyFurnace.isValidMoldStack(stack);
            }

            @Override
            public int func_75219_a()
            {
                return 1;
            }
        });
        // Fuel slot accepts only items the tile reports as fuel.
        this.func_75146_a(new Slot(inv, SLOT_FUEL, 115, 57)
        {
            @Override
            public boolean func_75214_a(ItemStack stack)
            {
                return TileEntityIronAlloyFurnace.isFuel(stack);
            }
        });

        // The result slot is tied to the player so taking items out can be handled by the output
        // slot.
        this.func_75146_a(new SlotIronAlloyFurnaceOutput(playerInv.field_70458_d, inv, tile, SLOT_RESULT, 79, 81));
        // The slag slot accepts only stacks the tile reports as slag.
        this.func_75146_a(new Slot(inv, SLOT_SLAG, 115, 85)
        {
            @Override
            public boolean func_75214_a(ItemStack stack)
            {
                return TileEntityIronAlloyFurnace.isSlagStack(stack);
            }
        });

        for (int i = 0; i < 3; i++)
        {
            for (int j = 0; j < 9; j++)
            {
                // Player index j + 9i + 9; i = 2, j = 4 is index 31, drawn at (79, 149).
                this.func_75146_a(
                        new Slot(playerInv,
                                j + i * 9 + 9,
                                7 + j * 18,
                                113 + i * 18)
                );
            }
        }

        for (int i = 0; i < 9; i++)
        {
            // Hotbar at y = 171, becoming container slots 36–44.
            this.func_75146_a(new Slot(playerInv, i, 7 + i * 18, 171));
        }
    }

    @Override
    public void func_75142_b()
    {
        super.func_75142_b();

        // One pass over listeners using the same cached values, so each gets identical updates.
        for (IContainerListener listener : this.field_75149_d)
        {
            if (this.lastBurnTime != tile.getBurnTime())
            {
                listener.func_71112_a(this, 0, tile.getBurnTime());
            }

            if (this.lastCurrentItemBurnTime != tile.getCurrentItemBurnTime())
            {
                listener.func_71112_a(this, 1, tile.getCurrentItemBurnTime());
            }

            if (this.lastCookTime != tile.getCookTime())
            {
                listener.func_71112_a(this, 2, tile.getCookTime());
            }

            if (this.lastCookTimeTotal != tile.getCookTimeTotal())
            {
                listener.func_71112_a(this, 3, tile.getCookTimeTotal());
            }
        }

        // The cache is refreshed only after every listener is served.
        this.lastBurnTime = tile.getBurnTime();
        this.lastCurrentItemBurnTime = tile.getCurrentItemBurnTime();
        this.lastCookTime = tile.getCookTime();
        this.lastCookTimeTotal = tile.getCookTimeTotal();
    }

    @Override
    public void func_75137_b(int id, int data)
    {
        // Id order here matches the sender: 0 burn time, 1 current item burn time, 2 cook time, 3
        // cook total.
        if (id == 0)
            tile.burnTime = data;

        if (id == 1)
            tile.currentItemBurnTime = data;

        if (id == 2)
            tile.cookTime = data;

        if (id == 3)
            tile.cookTimeTotal = data;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        ItemStack result = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        // An empty or missing slot returns the empty stack.
        if (slot != null && slot.func_75216_d())
        {
            ItemStack stack = slot.func_75211_c();
            result = stack.func_77946_l();

            // Any furnace slot, result and slag included, empties into 9–44, hotbar end first.
            if (index >= 0 && index < TILE_SLOT_COUNT)
            {
                if (!this.func_75135_a(stack, PLAYER_INVENTORY_START, HOTBAR_END, true))
                {
                    return ItemStack.field_190927_a;
                }
            }
            else if (TileEntityIronAlloyFurnace.isFuel(stack))
            {
                if (!this.func_75135_a(stack, SLOT_FUEL, SLOT_FUEL + 1, false))
                {
                    return ItemStack.field_190927_a;
                }
            }
            else if (TileEntityIronAlloyFurnace.isValidMoldStack(stack))
            {
                if (!this.func_75135_a(stack, SLOT_MOLD, SLOT_MOLD + 1, false))
                {
                    return ItemStack.field_190927_a;
                }
            }
            else if (TileEntityIronAlloyFurnace.isSlagStack(stack))
            {
                if (!this.func_75135_a(stack, SLOT_SLAG, SLOT_SLAG + 1, false))
                {
                    return ItemStack.field_190927_a;
                }
            }
            else if (!this.func_75135_a(stack, SLOT_INPUT_1, SLOT_INPUT_5 + 1, false))
            {
                return ItemStack.field_190927_a;
            }

            if (stack.func_190926_b())
            {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            else
            {
                slot.func_75218_e();
            }

            // An unchanged count is reported as no transfer.
            if (stack.func_190916_E() == result.func_190916_E())
            {
                return ItemStack.field_190927_a;
            }

            // Tells the slot the items were taken, so the output slot can react.
            slot.func_190901_a(player, stack);
        }

        return result;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player)
    {
        // ContainerReach decides whether the screen stays usable; false closes it.
        return ContainerReach.canUse(player, this.tile);
    }
}
