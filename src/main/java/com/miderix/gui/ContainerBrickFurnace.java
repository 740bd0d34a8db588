/*
 * Lays out a brick furnace screen with four furnace slots plus the player's inventory, keeps the
 * furnace's burn and cook counters in step between server and client, and handles shift-clicks.
 * Container slots are 0 input, 1 fuel, 2 an output slot tied to the player, 3 an extra slot, then
 * 4–30 main inventory and 31–39 hotbar. The server's change check sends each counter under ids
 * 0–2, and the client writes them back into the tile under the same ids, so both methods must
 * agree.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntityBrickFurnace;
import com.miderix.util.ContainerReach;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerBrickFurnace extends Container
{
    private final TileEntityBrickFurnace tile;

    /**
     * Values last sent to listeners; a counter is resent only when it differs from these.
     */
    private int lastBurnTime;
    private int lastCookTime;
    private int lastCookTimeTotal;

    public ContainerBrickFurnace(InventoryPlayer playerInv, TileEntityBrickFurnace tile)
    {
        this.tile = tile;

        InventoryWrapper inv = new InventoryWrapper(tile);

        // =========================
        // SLOTS DA FORNALHA
        // =========================

        // Input
        this.func_75146_a(new Slot(inv, 0, 56, 17));

        // Fuel
        this.func_75146_a(new Slot(inv, 1, 56, 53));

        // Output
        this.func_75146_a(
                new SlotBrickFurnaceOutput(
                        playerInv.field_70458_d,
                        new InventoryWrapper(tile),
                        tile,
                        2,
                        116,
                        35
                )
        );

        // Container slot 3, backed by tile index 3; shift-click from the player never targets it,
        // since that merge stops before index 2.
        this.func_75146_a(new Slot(inv, 3, 139, 57));

        // =========================
        // INVENTÁRIO DO PLAYER
        // =========================

        for (int i = 0; i < 3; i++)
        {
            for (int j = 0; j < 9; j++)
            {
                // Main inventory starts at player index 9; row i = 2, column j = 0 is index 27,
                // drawn at (8, 120).
                this.func_75146_a(
                        new Slot(playerInv, j + i * 9 + 9,
                                8 + j * 18,
                                84 + i * 18)
                );
            }
        }

        // HOTBAR
        for (int i = 0; i < 9; i++)
        {
            // Hotbar sits at y = 142 and becomes container slots 31–39.
            this.func_75146_a(
                    new Slot(playerInv, i, 8 + i * 18, 142)
            );
        }
    }

    // =========================
    // SYNC
    // =========================

    @Override
    public void func_75142_b()
    {
        super.func_75142_b();

        // Every listener is compared against the same cached values, so each receives the same
        // updates in one pass.
        for (IContainerListener listener : this.field_75149_d)
        {
            if (this.lastBurnTime != tile.getBurnTime())
                listener.func_71112_a(this, 0, tile.getBurnTime());

            if (this.lastCookTime != tile.getCookTime())
                listener.func_71112_a(this, 1, tile.getCookTime());

            if (this.lastCookTimeTotal != tile.getCookTimeTotal())
                listener.func_71112_a(this, 2, tile.getCookTimeTotal());
        }

        // The cache is refreshed only after all listeners are served; updating it inside the loop
        // would make later listeners miss the change.
        this.lastBurnTime = tile.getBurnTime();
        this.lastCookTime = tile.getCookTime();
        this.lastCookTimeTotal = tile.getCookTimeTotal();
    }

    @Override
    public void func_75137_b(int id, int data)
    {
        // Runs on the client with the ids sent above; any other id changes nothing.
        if (id == 0) tile.burnTime = data;
        if (id == 1) tile.cookTime = data;
        if (id == 2) tile.cookTimeTotal = data;
    }

    // =========================
    // SHIFT CLICK
    // =========================

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        ItemStack resultado = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack item = slot.func_75211_c();
            resultado = item.func_77946_l();

            // Fornalha → player
            if (index >= 0 && index <= 3)
            {
                // Any furnace slot, output included, empties into container slots 4 onward, hotbar
                // end first.
                if (!this.func_75135_a(item, 4, this.field_75151_b.size(), true))
                    return ItemStack.field_190927_a;
            }
            // Player → fornalha
            else
            {
                // End index 2 is exclusive, so items try input, then fuel; output and slot 3
                // receive nothing.
                if (!this.func_75135_a(item, 0, 2, false))
                    return ItemStack.field_190927_a;
            }

            if (item.func_190926_b())
                slot.func_75215_d(ItemStack.field_190927_a);
            else
                slot.func_75218_e();

            // An unchanged count is reported as no transfer.
            if (item.func_190916_E() == resultado.func_190916_E())
                return ItemStack.field_190927_a;

            // Lets the slot react to the items the player took out of it.
            slot.func_190901_a(player, item);
        }

        return resultado;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player)
    {
        // ContainerReach decides whether the player may keep using the screen; false closes it.
        return ContainerReach.canUse(player, this.tile);
    }
}
