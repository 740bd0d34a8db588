/*
 * Exposes a smithing tile's computed result as a slot that accepts no stacks, whose contents come
 * from the tile, and which has the tile consume its inputs in func_190901_a.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntitySmithingTable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotSmithing extends Slot {

    private final TileEntitySmithingTable tile;

    public SlotSmithing(TileEntitySmithingTable tile, int index, int xPosition, int yPosition) {
        super(tile, index, xPosition, yPosition);
        this.tile = tile;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }

    @Override
    public ItemStack func_75211_c() {
        // Reads from tile.getResult() on every call instead of the inventory index given to the
        // constructor.
        return tile.getResult();
    }

    @Override
    public boolean func_75216_d() {
        return !tile.getResult().func_190926_b();
    }

    @Override
    public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
        // Super is not called; only the tile's input consumption runs, and the stack comes back
        // unchanged.
        tile.consumeInputs();
        return stack;
    }
}
