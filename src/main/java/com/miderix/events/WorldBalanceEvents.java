/*
 * Listens for entities joining dimension 1 on the side where field_72995_K is false. When an item
 * frame showing Items.field_185160_cR appears, it cancels the frame's arrival, calls func_70106_y
 * on it and clears eight listed block types from a box around the frame's position. The handler is
 * an instance method and the class has no subscriber annotation, so it only runs once an instance
 * is registered on the event bus.
 */
package com.miderix.events;

import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class WorldBalanceEvents {

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        World world = event.getWorld();
        if (world == null || world.field_72995_K) return;
        if (world.field_73011_w.getDimension() != 1) return;
        if (!(event.getEntity() instanceof EntityItemFrame)) return;

        EntityItemFrame frame = (EntityItemFrame) event.getEntity();
        ItemStack displayed = frame.func_82335_i();

        // An empty frame stops here and is left in place.
        if (displayed.func_190926_b()) return;
        if (displayed.func_77973_b() != Items.field_185160_cR) return;

        BlockPos pos = frame.func_180425_c();
        // The position is read before the frame is cancelled and killed, and the box is centred on
        // it.
        event.setCanceled(true);
        frame.func_70106_y();

        removeEndShipAround(world, pos);
    }

    private static void removeEndShipAround(World world, BlockPos center) {
        // The box reaches 36 blocks each way on x and z, 24 below and 30 above the frame.
        BlockPos from = center.func_177982_a(-36, -24, -36);
        BlockPos to = center.func_177982_a(36, 30, 36);

        for (BlockPos pos : BlockPos.func_177980_a(from, to)) {
            if (isEndShipBlock(world, pos)) {
                world.func_175698_g(pos);
            }
        }
    }

    /**
     * The block at pos is read again for each comparison, so a position that matches none of the
     * eight is looked up eight times.
     */
    private static boolean isEndShipBlock(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c() == Blocks.field_185767_cT
                || world.func_180495_p(pos).func_177230_c() == Blocks.field_185768_cU
                || world.func_180495_p(pos).func_177230_c() == Blocks.field_185769_cV
                || world.func_180495_p(pos).func_177230_c() == Blocks.field_185771_cX
                || world.func_180495_p(pos).func_177230_c() == Blocks.field_185764_cQ
                || world.func_180495_p(pos).func_177230_c() == Blocks.field_150399_cn
                || world.func_180495_p(pos).func_177230_c() == Blocks.field_150486_ae
                || world.func_180495_p(pos).func_177230_c() == Blocks.field_150447_bR;
    }
}
