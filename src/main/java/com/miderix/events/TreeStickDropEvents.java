/*
 * On the END phase of world ticks where func_82737_E is a multiple of 25000, scans a box around
 * every player in field_73010_i and, for each BlockLeaves block found, drops an
 * Items.field_151055_y stack with a 1 in 8 chance.
 */
package com.miderix.events;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class TreeStickDropEvents {

    // Every 25000 ticks, each leaf block near a player has a 1 in 8 chance to drop a stick.
    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        // Forge posts tick events at both START and END, so this keeps one scan per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.world.field_72995_K) return;
        // Passes only at values such as 0, 25000 or 50000.
        if (event.world.func_82737_E() % 25000L != 0L) return;

        for (EntityPlayer player : event.world.field_73010_i) {
            BlockPos center = player.func_180425_c();

            // Inclusive corners give 17 x 9 x 17 = 2601 positions per player; boxes of nearby
            // players overlap, so one leaf can roll more than once.
            for (BlockPos pos : BlockPos.func_177980_a(
                center.func_177982_a(-8, -4, -8),
                center.func_177982_a(8, 4, 8))) {

                IBlockState state = event.world.func_180495_p(pos);
                if (!(state.func_177230_c() instanceof BlockLeaves)) continue;

                // nextInt(8) yields 0 to 7, so only 0 passes.
                if (event.world.field_73012_v.nextInt(8) != 0) continue;

                Block.func_180635_a(event.world, pos, new ItemStack(Items.field_151055_y));
            }
        }
    }
}
