/*
 * Turns certain blocks into pebbles. It acts on a server-side break of field_150348_b or
 * field_150347_e by a player whose func_184614_ca stack is ModItems.SHARP_FLINT. The handler
 * cancels the normal break, removes the block itself, drops 0 to 3 ModItems.PEBBLE, and damages
 * the tool by 1.
 */
package com.miderix.events;

import com.miderix.init.ModItems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PebbleEvents {

    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public void onBreak(BlockEvent.BreakEvent event) {

        if (event.getWorld().field_72995_K) return;

        if (event.getPlayer() == null) return;

        ItemStack tool = event.getPlayer().func_184614_ca();

        if (tool.func_190926_b()) return;

        if (tool.func_77973_b() != ModItems.SHARP_FLINT) return;

        Block block = event.getState().func_177230_c();

        if (block != Blocks.field_150348_b && block != Blocks.field_150347_e) return;

        // Cancelling stops the normal break and its drops, so the block is removed directly on the
        // next line.
        event.setCanceled(true);

        event.getWorld().func_175698_g(event.getPos());

        int drop = getPebbleCount();

        // A zero roll drops nothing, and no empty stack is created.
        if (drop > 0) {
            Block.func_180635_a(
                    event.getWorld(),
                    event.getPos(),
                    new ItemStack(ModItems.PEBBLE, drop)
            );
        }

        // The tool takes damage even when no pebbles drop.
        tool.func_77972_a(1, event.getPlayer());
    }

    /**
     * One float in [0, 1) is split into bands; for example, r = 0.5 falls in the third band and
     * returns 2.
     */
    private int getPebbleCount() {

        float r = RANDOM.nextFloat();

        if (r < 0.20f) return 0;     // 20% шанс
        if (r < 0.45f) return 1;     // 25%
        if (r < 0.75f) return 2;     // 30%
        return 3;                    // 25%
    }
}
