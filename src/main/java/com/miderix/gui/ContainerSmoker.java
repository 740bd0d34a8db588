/*
 * Builds the server-synced container for the smoker: seven tile slots (five inputs, a water slot
 * and an output), then the 27 main-inventory slots and the 9 hotbar slots. Tile slots reach the
 * tile through an InventoryWrapper. Each tick the server compares four tile values with cached
 * copies and sends only the changed ones to listeners under ids 0-3. On the client, the
 * id-to-field method writes those ids back into tile fields. Shift-clicking moves stacks between
 * the tile and player ranges set by the slot constants, so the order in which slots are added must
 * keep matching those constants.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntitySmoker;
import com.miderix.util.ContainerReach;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Smoker container.
 *
 * Slots 0-4: INPUT  — food to smoke
 * Slot 5:    WATER  — water bucket
 * Slot 6:    OUTPUT
 * Slots 7-42: player inventory and hotbar
 */
public class ContainerSmoker extends Container {

    /**
     * Tile slot numbers equal container slot numbers 0-6, so these constants serve both as tile
     * indices and as shift-click range bounds.
     */
    private static final int SLOT_INPUT_1 = 0;
    private static final int SLOT_INPUT_5 = 4;
    private static final int SLOT_WATER   = 5;
    private static final int SLOT_RESULT  = 6;
    private static final int TILE_SLOT_COUNT = 7;

    /**
     * Player ranges are half-open. Main inventory is container slots 7-33 (27 slots) and the
     * hotbar is 34-42, so HOTBAR_END of 43 is both the exclusive end and the total slot count.
     */
    private static final int PLAYER_INVENTORY_START = 7;
    private static final int PLAYER_INVENTORY_END = 34;
    private static final int HOTBAR_START = 34;
    private static final int HOTBAR_END = 43;

    private final TileEntitySmoker tile;

    /**
     * Values last sent to listeners. They start at zero, so any non-zero tile value goes out on
     * the first sync.
     */
    private int lastBurnTime;
    private int lastCurrentItemBurnTime;
    private int lastCookTime;
    private int lastCookTimeTotal;

    public ContainerSmoker(InventoryPlayer playerInv, TileEntitySmoker tile) {
        this.tile = tile;

        InventoryWrapper inv = new InventoryWrapper(tile);

        // Five input slots sit 18 pixels apart in one row: x = 43, 61, 79, 97, 115 at y = 19.
        this.func_75146_a(new Slot(inv, SLOT_INPUT_1 + 0, 43 + (18 * 0), 19));
        this.func_75146_a(new Slot(inv, SLOT_INPUT_1 + 1, 43 + (18 * 1), 19));
        this.func_75146_a(new Slot(inv, SLOT_INPUT_1 + 2, 43 + (18 * 2), 19));
        this.func_75146_a(new Slot(inv, SLOT_INPUT_1 + 3, 43 + (18 * 3), 19));
        this.func_75146_a(new Slot(inv, SLOT_INPUT_1 + 4, 43 + (18 * 4), 19));

        // The water slot sits under the fifth input at x = 115. It accepts only stacks that
        // isWaterBucket allows, and only one item at a time.
        this.func_75146_a(new Slot(inv, SLOT_WATER, 43 + (18 * 4), 57) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return TileEntitySmoker.isWaterBucket(stack);
            }

            @Override
            public int func_75219_a() {
                return 1;
            }
        });

        // The output slot receives the player and the tile besides the wrapper, and sits at x =
        // 79, y = 81.
        this.func_75146_a(new SlotSmokerOutput(playerInv.field_70458_d, inv, tile,
                SLOT_RESULT, 43 + (18 * 2), 62 + 19));

        // Rows take player slots 9-35 (x + y * 9 + 9) and become container slots 7-33 in add
        // order. The hotbar (player slots 0-8) follows as 34-42.
        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 7 + x * 18, 84 + 29 + y * 18));
            }
        }

        for (int x = 0; x < 9; ++x) {
            this.func_75146_a(new Slot(playerInv, x, 7 + x * 18, 213 - 42));
        }
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        // A listener hears about a value only when it differs from the cache. The ids 0-3 here
        // must match the ids decoded by the update method below.
        for (IContainerListener listener : this.field_75149_d) {
            if (this.lastBurnTime != this.tile.getBurnTime()) {
                listener.func_71112_a(this, 0, this.tile.getBurnTime());
            }
            if (this.lastCurrentItemBurnTime != this.tile.getCurrentItemBurnTime()) {
                listener.func_71112_a(this, 1, this.tile.getCurrentItemBurnTime());
            }
            if (this.lastCookTime != this.tile.getCookTime()) {
                listener.func_71112_a(this, 2, this.tile.getCookTime());
            }
            if (this.lastCookTimeTotal != this.tile.getCookTimeTotal()) {
                listener.func_71112_a(this, 3, this.tile.getCookTimeTotal());
            }
        }

        // The cache is refreshed after the loop, so every listener is compared against the same
        // old values.
        this.lastBurnTime = this.tile.getBurnTime();
        this.lastCurrentItemBurnTime = this.tile.getCurrentItemBurnTime();
        this.lastCookTime = this.tile.getCookTime();
        this.lastCookTimeTotal = this.tile.getCookTimeTotal();
    }

    @Override
    public void func_75137_b(int id, int data) {
        // Id 0 carries getBurnTime() from the server and is stored here in waterTime. Id 1 carries
        // getCurrentItemBurnTime() into currentWaterTime.
        if (id == 0) this.tile.waterTime = data;
        if (id == 1) this.tile.currentWaterTime = data;
        if (id == 2) this.tile.cookTime = data;
        if (id == 3) this.tile.cookTimeTotal = data;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        ItemStack result = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack stack = slot.func_75211_c();
            result = stack.func_77946_l();
            // Any tile slot, output included, empties into container slots 7-42. The true flag
            // fills from the hotbar end first.
            if (index >= 0 && index < TILE_SLOT_COUNT) {
                if (!this.func_75135_a(stack, PLAYER_INVENTORY_START, HOTBAR_END, true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (TileEntitySmoker.isWaterBucket(stack)) {
                if (!this.func_75135_a(stack, SLOT_WATER, SLOT_RESULT, false)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!this.func_75135_a(stack, SLOT_INPUT_1, SLOT_WATER, false)) {
                return ItemStack.field_190927_a;
            }

            // The merge shrinks stack in place. An emptied slot is cleared; otherwise the slot is
            // marked changed.
            if (stack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, so EMPTY is returned and the slot's take
            // handling is skipped.
            if (stack.func_190916_E() == result.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(player, stack);
        }
        return result;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        // Whether the player may keep using the container is left to ContainerReach with this
        // tile.
        return ContainerReach.canUse(player, this.tile);
    }
}
