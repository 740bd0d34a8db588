/*
 * An output slot for a stone furnace that refuses every stack. When func_190901_a runs, it has the
 * furnace tile drop its stored experience for the player and then passes on to the base Slot.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntityStoneFurnace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotStoneFurnaceOutput extends Slot {

    private final TileEntityStoneFurnace tile;

    public SlotStoneFurnaceOutput(EntityPlayer player, IInventory inventory, TileEntityStoneFurnace tile, int index, int x, int y) {
        super(inventory, index, x, y);
        this.tile = tile;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }

    @Override
    public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
        // The tile is held separately from the inventory the slot indexes, so experience comes
        // from the tile object.
        tile.dropStoredExperience(player);
        return super.func_190901_a(player, stack);
    }
}
