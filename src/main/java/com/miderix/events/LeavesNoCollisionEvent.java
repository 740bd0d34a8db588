/*
 * Makes leaf blocks passable by removing their boxes from every collision query. Each box in the
 * event's list is mapped to the block at its minimum corner. Boxes whose block is a BlockLeaves
 * are removed through the iterator, so the list can shrink safely during the walk.
 */
package com.miderix.events;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.world.GetCollisionBoxesEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class LeavesNoCollisionEvent {
    @SubscribeEvent
    public void onGetCollisionBoxes(GetCollisionBoxesEvent event) {
        List<AxisAlignedBB> collisionBoxes = event.getCollisionBoxesList();

        for (Iterator<AxisAlignedBB> iterator = collisionBoxes.iterator(); iterator.hasNext(); ) {
            AxisAlignedBB box = iterator.next();
            // The BlockPos constructor floors the minimum corner; e.g. a box from 3.0 to 4.0 on
            // each axis resolves to block 3,3,3.
            BlockPos pos = new BlockPos(box.field_72340_a, box.field_72338_b, box.field_72339_c);
            IBlockState state = event.getWorld().func_180495_p(pos);
            Block block = state.func_177230_c();

            if (block instanceof BlockLeaves) {
                iterator.remove();
            }
        }
    }
}
