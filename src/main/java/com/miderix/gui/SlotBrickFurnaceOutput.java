/*
 * An output slot for a brick furnace that refuses every stack offered to it. When a stack is taken
 * out, the tile's stored experience is dropped for that player before the base Slot take handling
 * runs.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntityBrickFurnace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotBrickFurnaceOutput extends Slot {
    private final TileEntityBrickFurnace tile;

    public SlotBrickFurnaceOutput(EntityPlayer player, IInventory inventory, TileEntityBrickFurnace tile, int index, int x, int y) {
        super(inventory, index, x, y);
        this.tile = tile;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }

    @Override
    public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
        tile.dropStoredExperience(player);
        return super.func_190901_a(player, stack);
    }
}
