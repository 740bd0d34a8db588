/*
 * Builds the container for the stone furnace: four tile slots (0-3), then the player's main
 * inventory as container slots 4-30 and the hotbar as 31-39. Burn time, cook time and cook total
 * are cached and sent to listeners only when they change, under ids 0-2. The client applies those
 * ids directly to the tile's public fields. Shift-click moves tile stacks to the player and player
 * stacks into slots 0 and 1.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntityStoneFurnace;
import com.miderix.util.ContainerReach;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerStoneFurnace extends Container {

    private final TileEntityStoneFurnace tile;

    /**
     * Last values sent. The ids are 0 for burn time, 1 for cook time and 2 for cook total.
     */
    private int lastBurnTime;
    private int lastCookTime;
    private int lastCookTimeTotal;

    public ContainerStoneFurnace(InventoryPlayer playerInv,
                                 TileEntityStoneFurnace tile) {

        this.tile = tile;
        InventoryWrapper inv = new InventoryWrapper(tile);

        // --- furnace slots ---
        this.func_75146_a(new Slot(inv, 0, 56, 17));
        this.func_75146_a(new Slot(inv, 1, 56, 53));
        // The output slot gets its own new InventoryWrapper around the same tile instead of inv,
        // along with the player.
        this.func_75146_a(new SlotStoneFurnaceOutput(
                playerInv.field_70458_d, new InventoryWrapper(tile), tile, 2, 116, 35));
        // Slot 3 is a plain slot. Shift-click only takes items out of it and never routes items
        // into it.
        this.func_75146_a(new Slot(inv, 3, 139, 57));

        // --- player inventory and hotbar ---
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Player slots 9-35 become container slots 4-30 on the usual 18-pixel grid from y
                // = 84. The hotbar follows as 31-39 at y = 142.
                this.func_75146_a(new Slot(
                        playerInv,
                        col + row * 9 + 9,
                        8 + col * 18,
                        84 + row * 18));
            }
        }

        for (int col = 0; col < 9; ++col) {
            this.func_75146_a(new Slot(
                    playerInv,
                    col,
                    8 + col * 18,
                    142));
        }
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        for (IContainerListener listener : this.field_75149_d) {

            // Each of the three values is compared with its cache and sent only if it changed. The
            // cache is updated once after all listeners are served.
            if (this.lastBurnTime != tile.getBurnTime())
                listener.func_71112_a(this, 0, tile.getBurnTime());

            if (this.lastCookTime != tile.getCookTime())
                listener.func_71112_a(this, 1, tile.getCookTime());

            if (this.lastCookTimeTotal != tile.getCookTimeTotal())
                listener.func_71112_a(this, 2, tile.getCookTimeTotal());
        }

        this.lastBurnTime = tile.getBurnTime();
        this.lastCookTime = tile.getCookTime();
        this.lastCookTimeTotal = tile.getCookTimeTotal();
    }

    @Override
    public void func_75137_b(int id, int data) {
        // Client side: the ids map straight onto the tile's public fields, in the same order the
        // server sends them.
        if (id == 0) tile.burnTime = data;
        if (id == 1) tile.cookTime = data;
        if (id == 2) tile.cookTimeTotal = data;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {

        ItemStack stack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {

            ItemStack slotStack = slot.func_75211_c();
            stack = slotStack.func_77946_l();

            // furnace slots <-> inventory
            if (index >= 0 && index <= 3) {

                // Tile slots 0-3 empty into container slot 4 through the end of the slot list,
                // hotbar first.
                if (!this.func_75135_a(
                        slotStack,
                        4,
                        this.field_75151_b.size(),
                        true)) {
                    return ItemStack.field_190927_a;
                }

            } else {

                // Player stacks go only into slots 0 and 1 (end 2 is exclusive), slot 0 first. No
                // check is made on which item belongs in which slot.
                if (!this.func_75135_a(
                        slotStack,
                        0,
                        2,
                        false)) {
                    return ItemStack.field_190927_a;
                }
            }

            if (slotStack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // If the count is unchanged, nothing moved, so EMPTY is returned before the take
            // handling runs.
            if (slotStack.func_190916_E() == stack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(player, slotStack);
        }

        return stack;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return ContainerReach.canUse(player, this.tile);
    }
}
