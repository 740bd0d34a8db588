/*
 * An output slot for a stonecutter that returns false for every stack in func_75214_a. It calls
 * func_70296_d on the tile before the base func_190901_a runs.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntityStonecutter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotStonecutterOutput extends Slot {

    private final TileEntityStonecutter tile;

    public SlotStonecutterOutput(TileEntityStonecutter tile, IInventory inventory, int index, int xPosition, int yPosition) {
        super(inventory, index, xPosition, yPosition);
        this.tile = tile;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }

    @Override
    public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
        // This call runs on the tile held in the field, not on the inventory passed to super.
        tile.func_70296_d();
        return super.func_190901_a(player, stack);
    }
}
