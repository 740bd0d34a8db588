/*
 * Builds the container for the stonecutter with slots bound directly to the tile: slot 0 and slot
 * 1, five output slots 2-6, then player inventory 7-33 and hotbar 34-42. Tile fields 0 and 1 are
 * sent in full to each new listener. After that they are sent only when they change. The client
 * passes each id and value straight to the tile's field setter, so sync ids are tile field
 * numbers. Shift-click sends chisels to slot 1, other player items to slot 0, and tile items back
 * to the player.
 */
package com.miderix.gui;

import java.util.Iterator;

import com.miderix.tileentity.TileEntityStonecutter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerStonecutter extends Container {
    private final TileEntityStonecutter tile;
    /**
     * Cached copies of tile fields 0 and 1, used to detect changes between ticks.
     */
    private int progress;
    private int progressTotal;

    public ContainerStonecutter(InventoryPlayer playerInv, TileEntityStonecutter tile) {
        this.tile = tile;
        // These slots use the tile itself as their inventory, not a wrapper. Slot 0 is at (80, 16)
        // and slot 1 at (26, 56).
        this.func_75146_a(new Slot(tile, 0, 80, 16));
        this.func_75146_a(new Slot(tile, 1, 26, 56));
        // Output slots 2-6 run from x = 44 to x = 116 in 18-pixel steps at y = 91. Each receives
        // the tile both as its inventory and as a tile.
        this.func_75146_a(new SlotStonecutterOutput(tile, tile, 2, 7 + 37, 80 + 11));
        this.func_75146_a(new SlotStonecutterOutput(tile, tile, 3, 7 + 55, 80 + 11));
        this.func_75146_a(new SlotStonecutterOutput(tile, tile, 4, 7 + 73, 80 + 11));
        this.func_75146_a(new SlotStonecutterOutput(tile, tile, 5, 7 + 91, 80 + 11));
        this.func_75146_a(new SlotStonecutterOutput(tile, tile, 6, 7 + 109, 80 + 11));

        // Player slots 9-35 become container slots 7-33 from y = 124. The hotbar becomes 34-42 at
        // y = 182.
        for(int y = 0; y < 3; ++y) {
            for(int x = 0; x < 9; ++x) {
                this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 80 + 44 + y * 18));
            }
        }

        for(int x = 0; x < 9; ++x) {
            this.func_75146_a(new Slot(playerInv, x, 8 + x * 18, 164 + 18));
        }

    }

    @Override
    public void func_75132_a(IContainerListener listener) {
        super.func_75132_a(listener);
        // A newly added listener gets both fields immediately instead of waiting for the next
        // change.
        listener.func_71112_a(this, 0, this.tile.func_174887_a_(0));
        listener.func_71112_a(this, 1, this.tile.func_174887_a_(1));
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();
        Iterator<IContainerListener> listeners = this.field_75149_d.iterator();

        while(listeners.hasNext()) {
            IContainerListener listener = listeners.next();
            // Field 0 is sent under id 0 and field 1 under id 1, matching how the client hands ids
            // back to the tile.
            if (this.progress != this.tile.func_174887_a_(0)) {
                listener.func_71112_a(this, 0, this.tile.func_174887_a_(0));
            }

            if (this.progressTotal != this.tile.func_174887_a_(1)) {
                listener.func_71112_a(this, 1, this.tile.func_174887_a_(1));
            }
        }

        this.progress = this.tile.func_174887_a_(0);
        this.progressTotal = this.tile.func_174887_a_(1);
    }

    public void func_75137_b(int id, int data) {
        // No range check is made here; whatever id arrives is passed to the tile.
        this.tile.func_174885_b(id, data);
    }

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        ItemStack result = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack stack = slot.func_75211_c();
            result = stack.func_77946_l();
            // Output slots 2-6 empty into the player range hotbar-first. The slot then gets
            // func_75220_a with the remaining stack and the copy taken before the move.
            if (index >= 2 && index <= 6) {
                if (!this.func_75135_a(stack, 7, this.field_75151_b.size(), true)) {
                    return ItemStack.field_190927_a;
                }

                slot.func_75220_a(stack, result);
            } else if (index >= 7) {
                if (this.tile.isValidChisel(stack)) {
                    if (!this.func_75135_a(stack, 1, 2, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (!this.func_75135_a(stack, 0, 1, false)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!this.func_75135_a(stack, 7, this.field_75151_b.size(), false)) {
                return ItemStack.field_190927_a;
            }

            if (stack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // Equal counts mean nothing moved, so the take handling on the slot is skipped.
            if (stack.func_190916_E() == result.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(player, stack);
        }

        return result;
    }

    public boolean func_75145_c(EntityPlayer player) {
        // Access is decided by the tile.
        return this.tile.func_70300_a(player);
    }
}
