/*
 * Output slot of a crafting grid tied to the CraftingTableRecipes.MEDIUM table. Stacks can be
 * taken out but never put in, and each take passes the shared grid and the table id to
 * CraftingTableRecipes.consumeIngredients.
 */
package com.miderix.inventory;

import com.miderix.init.CraftingTableRecipes;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotMediumCraftingResult extends Slot {
    /**
     * Table id handed to consumeIngredients on every take.
     */
    private static final int TABLE = CraftingTableRecipes.MEDIUM;
    private final InventoryCrafting craftMatrix;

    public SlotMediumCraftingResult(EntityPlayer player, InventoryCrafting craftMatrix, IInventory inventory, int index, int xPosition, int yPosition) {
        super(inventory, index, xPosition, yPosition);
        this.craftMatrix = craftMatrix;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // Every stack is refused, so the slot stays output-only and players can never insert into
        // it.
        return false;
    }

    @Override
    public ItemStack func_190901_a(EntityPlayer playerIn, ItemStack stack) {
        // Only the grid is passed on; the taken stack itself is returned exactly as received.
        CraftingTableRecipes.consumeIngredients(craftMatrix, TABLE);
        return stack;
    }
}
