/*
 * An output slot for the iron alloy furnace that accepts nothing placed into it. On each take it
 * hands the player to the tile's dropStoredExperience, and only then defers to the base Slot
 * behaviour for the taken stack.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntityIronAlloyFurnace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotIronAlloyFurnaceOutput extends Slot {
    private final TileEntityIronAlloyFurnace tile;

    public SlotIronAlloyFurnaceOutput(EntityPlayer player, IInventory inventory, TileEntityIronAlloyFurnace tile, int index, int x, int y) {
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
