/*
 * Reacts to neighbor-notify events at an acid block by rewriting adjacent blocks. On the server it
 * first asks isSourceAcid whether the acid is a source, then checks each neighbor in
 * EnumFacing.field_82609_l. Neighbors matching Blocks.field_150346_d or field_150349_c become
 * Blocks.field_150391_bh next to source acid, or the coarse-dirt variant next to flowing acid.
 */
package com.miderix.events;

import com.miderix.init.ModBlocks;

import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AcidSoilEvents {

    @SubscribeEvent
    public void onNeighborNotify(BlockEvent.NeighborNotifyEvent event) {
        World world = event.getWorld();

        if (world.field_72995_K) return;

        BlockPos pos = event.getPos();
        IBlockState acidState = world.func_180495_p(pos);

        if (acidState.func_177230_c() != ModBlocks.ACID) return;

        boolean isSource = isSourceAcid(acidState);

        for (EnumFacing facing : EnumFacing.field_82609_l) {
            BlockPos targetPos = pos.func_177972_a(facing);
            IBlockState targetState = world.func_180495_p(targetPos);

            // The coarse variant is itself a field_150346_d state, so an already-converted
            // neighbor still matches and is rewritten on later notifications.
            if (targetState.func_177230_c() == Blocks.field_150346_d
                    || targetState.func_177230_c() == Blocks.field_150349_c) {

                if (isSource) {
                    // Flag 3 both sends a block update and syncs the change to clients.
                    world.func_180501_a(targetPos, Blocks.field_150391_bh.func_176223_P(), 3);
                } else {
                    world.func_180501_a(targetPos,
                            Blocks.field_150346_d.func_176223_P()
                                    .func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT),
                            3);
                }
            }
        }
    }

    private boolean isSourceAcid(IBlockState state) {
        // The Forge fluid LEVEL property is tested before the vanilla liquid property. Level 0
        // means a source for either kind, while a block at level 3, for example, returns false.
        if (state.func_177228_b().containsKey(BlockFluidBase.LEVEL)) {
            return state.func_177229_b(BlockFluidBase.LEVEL) == 0;
        }
        if (state.func_177228_b().containsKey(BlockLiquid.field_176367_b)) {
            return state.func_177229_b(BlockLiquid.field_176367_b) == 0;
        }
        // A state with neither property counts as flowing, so its neighbors get the coarse
        // variant.
        return false;
    }
}
