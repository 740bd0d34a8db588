/*
 * Keeps the three block types listed in isRemovedBlock out of the world. Placing one deletes it at
 * once through func_175698_g. Every 200 world-time ticks, a box around each player in the world is
 * scanned and any such blocks already there are deleted too. Both paths return when the world is
 * null or field_72995_K is set.
 */
package com.miderix.events;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class WorkstationRemoveEvents {

    private static final int CHECK_INTERVAL_TICKS = 200;
    private static final int RADIUS_XZ = 6;
    private static final int RADIUS_Y = 4;

    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.PlaceEvent event) {
        World world = event.getWorld();
        if (world == null || world.field_72995_K) return;

        // The block type comes from the event's placed state, not from a fresh world read.
        Block placed = event.getPlacedBlock().func_177230_c();
        if (!isRemovedBlock(placed)) return;

        world.func_175698_g(event.getPos());
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        World world = event.world;
        if (world == null || world.field_72995_K) return;

        // Runs only when func_82737_E is a multiple of 200: time 400 runs and 401 is skipped.
        if (world.func_82737_E() % CHECK_INTERVAL_TICKS != 0L) return;

        for (EntityPlayer player : world.field_73010_i) {
            removeAroundPlayer(world, player);
        }
    }

    private static void removeAroundPlayer(World world, EntityPlayer player) {
        BlockPos center = player.func_180425_c();
        // The box spans 6 blocks each way on x and z and 4 on y, both ends included: 13 by 9 by 13
        // gives 1521 positions per player, and overlapping boxes of nearby players are scanned
        // once per player.
        BlockPos from = center.func_177982_a(-RADIUS_XZ, -RADIUS_Y, -RADIUS_XZ);
        BlockPos to = center.func_177982_a(RADIUS_XZ, RADIUS_Y, RADIUS_XZ);

        for (BlockPos pos : BlockPos.func_177980_a(from, to)) {
            Block block = world.func_180495_p(pos).func_177230_c();
            if (isRemovedBlock(block)) {
                world.func_175698_g(pos);
            }
        }
    }

    private static boolean isRemovedBlock(Block block) {
        return block == Blocks.field_150462_ai
                || block == Blocks.field_150460_al
                || block == Blocks.field_150470_am;
    }
}
