/*
 * On the server, a harvest of any of the eight blocks listed in isOre drops exactly one item of
 * the mined block. The single exception is field_150439_ay, which drops field_150450_ax. Every
 * other block keeps the drops it already has.
 */
package com.miderix.events;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class OreBalanceEvents {

    @SubscribeEvent
    public static void onOreDrops(BlockEvent.HarvestDropsEvent event) {
        World world = event.getWorld();
        if (world == null || world.field_72995_K) {
            return;
        }

        Block block = event.getState().func_177230_c();
        if (!isOre(block)) {
            return;
        }

        // Clears whatever the block or earlier handlers put in the list, so exactly one stack is
        // left.
        event.getDrops().clear();

        // field_150439_ay is the only listed block whose drop is a different block; that block,
        // field_150450_ax, is itself in the list.
        if (block == Blocks.field_150439_ay) {
            event.getDrops().add(new ItemStack(Blocks.field_150450_ax));
        } else {
            event.getDrops().add(new ItemStack(block));
        }
    }

    /**
     * Identity comparison against eight fixed block instances.
     */
    private static boolean isOre(Block block) {
        return block == Blocks.field_150365_q
                || block == Blocks.field_150482_ag
                || block == Blocks.field_150412_bA
                || block == Blocks.field_150366_p
                || block == Blocks.field_150352_o
                || block == Blocks.field_150450_ax
                || block == Blocks.field_150439_ay
                || block == Blocks.field_150369_x;
    }
}
