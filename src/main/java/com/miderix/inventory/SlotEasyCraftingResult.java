/*
 * Acts as the result slot for the easy tier: it rejects every stack offered to it, and taking its
 * output consumes the shared grid's ingredients for that tier.
 */
package com.miderix.inventory;

import com.miderix.init.CraftingTableRecipes;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotEasyCraftingResult extends Slot {

    private static final int TABLE = CraftingTableRecipes.EASY;
    private final InventoryCrafting craftMatrix;

    public SlotEasyCraftingResult(EntityPlayer player, InventoryCrafting craftMatrix, IInventory resultInventory, int slotIndex, int x, int y)
    {
        super(resultInventory, slotIndex, x, y);
        this.craftMatrix = craftMatrix;
    }

    /**
     * Returns false for every stack, so nothing can be added to this slot.
     */
    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        return false;
    }

    /**
     * Ingredients are consumed from the grid stored at construction, and the given stack is
     * returned as it came in.
     */
    @Override
    public ItemStack func_190901_a(EntityPlayer playerIn, ItemStack stack)
    {
        CraftingTableRecipes.consumeIngredients(this.craftMatrix, TABLE);
        return stack;
    }
}
