/*
 * Sets the experience dropped by breaking any of six fixed blocks to 0; every other block keeps
 * its value.
 */
package com.miderix.events;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class OreXpEvents {

    @SubscribeEvent
    public void onBreak(BlockEvent.BreakEvent event) {

        Block block = event.getState().func_177230_c();

        if (
                block == Blocks.field_150365_q ||
                        block == Blocks.field_150482_ag ||
                        block == Blocks.field_150412_bA ||
                        block == Blocks.field_150450_ax ||
                        block == Blocks.field_150439_ay ||
                        block == Blocks.field_150369_x
        ) {

            // Applies whatever the player or tool. These six blocks are a subset of
            // OreBalanceEvents.isOre, which also lists field_150366_p and field_150352_o.
            event.setExpToDrop(0);
        }
    }
}
