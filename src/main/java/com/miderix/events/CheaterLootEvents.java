/*
 * When a player opens a container and WorldIntegrityEvents.isCheatEnabled is true for the player's
 * world, each non-empty slot that is not backed by an InventoryPlayer is tested by shouldReplace.
 * Each stack that matches is replaced, with chance REPLACE_CHANCE, by a stack of
 * Blocks.field_150346_d of the same count, named "ceeeater! fee!" through func_151001_c.
 */
package com.miderix.events;

import com.miderix.init.ModItems;

import java.util.Random;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Will replace special items within any GUI container, except the player's own inventory.
 */
public class CheaterLootEvents {
    /**
     * nextFloat gives values in [0, 1), so the <= test passes for about 55% of matching stacks.
     */
    private static final float REPLACE_CHANCE = 0.55f;
    private final Random random = new Random();

    @SubscribeEvent
    public void onContainerOpen(PlayerContainerEvent.Open event) {
        if (event.getEntityPlayer().field_70170_p.field_72995_K) return;
        if (!WorldIntegrityEvents.isCheatEnabled(event.getEntityPlayer().field_70170_p)) return;

        for (Slot slot : event.getContainer().field_75151_b) {
            // This keeps the player's own inventory slots, shown in the same container, from ever
            // being replaced.
            if (slot.field_75224_c instanceof InventoryPlayer) continue;
            ItemStack stack = slot.func_75211_c();
            if (stack.func_190926_b()) continue;
            
            if (shouldReplace(stack)) {
                // There is one roll per matching slot, so a chest with two such stacks may lose
                // one, both or neither.
                if (random.nextFloat() <= REPLACE_CHANCE) {
                    // The count is carried over, so a stack of 7 becomes 7 of the replacement
                    // block.
                    ItemStack dirt = new ItemStack(Blocks.field_150346_d, stack.func_190916_E());
                    dirt.func_151001_c("ceeeater! fee!");
                    slot.func_75215_d(dirt);
                    slot.func_75218_e();
                    slot.field_75224_c.func_70296_d();
                }
            }
        }
    }

    /**
     * Matches by item identity against five fixed items, one of them ModItems.NETHERITE_UPGRADE;
     * metadata and NBT play no part.
     */
    private boolean shouldReplace(ItemStack stack) {
        // Valuable items that get swapped for dirt.
        if (stack.func_77973_b() == Items.field_151045_i) return true;
        if (stack.func_77973_b() == Items.field_151042_j) return true;
        if (stack.func_77973_b() == ModItems.NETHERITE_UPGRADE) return true;
        if (stack.func_77973_b() == Items.field_151153_ao) return true;
        if (stack.func_77973_b() == Items.field_151057_cb) return true;
        return false;
    }
}
