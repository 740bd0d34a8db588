/*
 * Sets up the smithing table screen with three work slots and an output slot placed directly on
 * the tile, followed by the player's inventory, and routes shift-clicks. Container slots 0–2 are
 * inputs, 3 the SlotSmithing output, 4–30 the main inventory and 31–39 the hotbar. Taking from the
 * output goes through the slot's change hook so it can react to how many items left, and whether
 * the screen stays usable is left to the tile.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntitySmithingTable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerSmithingTable extends Container
{
    /**
     * Tile that is both the slot inventory and the usability check.
     */
    private final TileEntitySmithingTable tile;

    public ContainerSmithingTable(InventoryPlayer playerInv, TileEntitySmithingTable tile)
    {
        this.tile = tile;

        // =========================
        // SLOTS DA BANCADA
        // =========================

        this.func_75146_a(new Slot(tile, 0, 8, 48));
        this.func_75146_a(new Slot(tile, 1, 26, 48));
        this.func_75146_a(new Slot(tile, 2, 44, 48));

        // saída
        this.func_75146_a(new SlotSmithing(tile, 3, 98, 48));

        // =========================
        // INVENTÁRIO DO PLAYER
        // =========================

        for (int row = 0; row < 3; row++)
        {
            for (int col = 0; col < 9; col++)
            {
                // Row 1, column 2 maps to player index 2 + 9 + 9 = 20, drawn at (44, 102).
                this.func_75146_a(
                        new Slot(playerInv,
                                col + row * 9 + 9,
                                8 + col * 18,
                                84 + row * 18)
                );
            }
        }

        // =========================
        // HOTBAR
        // =========================

        for (int col = 0; col < 9; col++)
        {
            // Hotbar at y = 142 becomes container slots 31–39.
            this.func_75146_a(
                    new Slot(playerInv,
                            col,
                            8 + col * 18,
                            142)
            );
        }
    }
    
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        ItemStack resultado = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack item = slot.func_75211_c();
            resultado = item.func_77946_l();

            // Slot do resultado (3)
            if (index == 3)
            {
                // The output goes to slots 4 to the end, hotbar end first.
                if (!this.func_75135_a(item, 4, this.field_75151_b.size(), true))
                    return ItemStack.field_190927_a;

                // Passes the moved stack and the original copy so the slot sees how many items
                // were taken.
                slot.func_75220_a(item, resultado);
            }
            // Inventário ➜ bancada
            else if (index >= 4)
            {
                // Player items try inputs 0–2 only; end 3 is exclusive, so the output never
                // receives items.
                if (!this.func_75135_a(item, 0, 3, false))
                    return ItemStack.field_190927_a;
            }
            else
            {
                // Inputs 0–2 move to the player's slots front to back, main inventory before
                // hotbar.
                if (!this.func_75135_a(item, 4, this.field_75151_b.size(), false))
                    return ItemStack.field_190927_a;
            }

            if (item.func_190926_b())
                slot.func_75215_d(ItemStack.field_190927_a);
            else
                slot.func_75218_e();

            // An unchanged count is reported as no transfer.
            if (item.func_190916_E() == resultado.func_190916_E())
                return ItemStack.field_190927_a;

            slot.func_190901_a(player, item);
        }

        return resultado;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player)
    {
        // Access is checked by the tile on every call.
        return tile.func_70300_a(player);
    }
}
