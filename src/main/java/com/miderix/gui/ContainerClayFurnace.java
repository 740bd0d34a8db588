/*
 * Drives the clay furnace screen: it places input, fuel, output and one extra furnace slot ahead
 * of the player's 36 slots, mirrors three furnace counters to the client, and routes shift-clicks
 * between the two groups. Slot order fixes the ranges: 0–3 belong to the furnace, 4–30 to the main
 * inventory and 31–39 to the hotbar. On the server, each change check pushes any counter that
 * moved to every listener; on the client, the receiving method stores it in the tile's public
 * fields, keyed by the same ids 0, 1 and 2.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntityClayFurnace;
import com.miderix.util.ContainerReach;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerClayFurnace extends Container
{
    private final TileEntityClayFurnace tile;

    /**
     * Cached copies of the last values sent; they start at 0, so any non-zero counter is sent on
     * the first check.
     */
    private int lastBurnTime;
    private int lastCookTime;
    private int lastCookTimeTotal;

    public ContainerClayFurnace(InventoryPlayer playerInv, TileEntityClayFurnace tile)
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
                new SlotClayFurnaceOutput(
                        playerInv.field_70458_d,
                        new InventoryWrapper(tile),
                        tile,
                        2,
                        116,
                        35
                )
        );

        // Tile index 3 at (139, 57); no shift-click route fills it, so items get there only by
        // hand.
        this.func_75146_a(new Slot(inv, 3, 139, 57));

        // =========================
        // INVENTÁRIO DO PLAYER
        // =========================

        for (int i = 0; i < 3; i++)
        {
            for (int j = 0; j < 9; j++)
            {
                // Player index j + 9i + 9 skips the hotbar; row 1, column 8 is index 26, drawn at
                // (152, 102).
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
            // Hotbar slots, player indices 0–8, sit at the end as container slots 31–39.
            this.func_75146_a(
                    new Slot(playerInv, i, 8 + i * 18, 142)
            );
        }
    }

    // =========================
    // SYNC DE DADOS (IMPORTANTE)
    // =========================

    @Override
    public void func_75142_b()
    {
        super.func_75142_b();

        // Every listener is checked against the same cached values in one pass.
        for (IContainerListener listener : this.field_75149_d)
        {
            // Só manda update se mudou (melhora performance)
            if (this.lastBurnTime != tile.getBurnTime())
            {
                listener.func_71112_a(this, 0, tile.getBurnTime());
            }

            if (this.lastCookTime != tile.getCookTime())
            {
                listener.func_71112_a(this, 1, tile.getCookTime());
            }

            if (this.lastCookTimeTotal != tile.getCookTimeTotal())
            {
                listener.func_71112_a(this, 2, tile.getCookTimeTotal());
            }
        }

        // The cache is updated once, after the loop, so all listeners saw the same differences.
        this.lastBurnTime = tile.getBurnTime();
        this.lastCookTime = tile.getCookTime();
        this.lastCookTimeTotal = tile.getCookTimeTotal();
    }

    // CLIENT recebe dados
    @Override
    public void func_75137_b(int id, int data)
    {
        // Ids must match those used by the sender above; a mismatch would put the wrong counter in
        // the wrong field.
        if (id == 0)
            tile.burnTime = data;

        if (id == 1)
            tile.cookTime = data;

        if (id == 2)
            tile.cookTimeTotal = data;
    }

    // =========================
    // SHIFT CLICK
    // =========================

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        // An empty return value means nothing was moved.
        ItemStack resultado = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack item = slot.func_75211_c();
            resultado = item.func_77946_l();

            // Fornalha → player
            if (index >= 0 && index <= 3)
            {
                // From any furnace slot, output included, items go to container slots 4 to the
                // end, filling from the hotbar end backwards.
                if (!this.func_75135_a(item, 4, this.field_75151_b.size(), true))
                {
                    return ItemStack.field_190927_a;
                }
            }
            // Player → fornalha
            else
            {
                // Exclusive end 2 limits the target to input (0) then fuel (1).
                if (!this.func_75135_a(item, 0, 2, false))
                {
                    return ItemStack.field_190927_a;
                }
            }

            // An emptied slot gets the empty stack set; otherwise it is only marked as changed.
            if (item.func_190926_b())
            {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            else
            {
                slot.func_75218_e();
            }

            // A count matching the copy is reported as no transfer.
            if (item.func_190916_E() == resultado.func_190916_E())
            {
                return ItemStack.field_190927_a;
            }

            // Notifies the slot of the items taken, which the output slot can use for its own
            // handling.
            slot.func_190901_a(player, item);
        }

        return resultado;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player)
    {
        // Whether the screen stays open is decided by ContainerReach.
        return ContainerReach.canUse(player, this.tile);
    }
}
