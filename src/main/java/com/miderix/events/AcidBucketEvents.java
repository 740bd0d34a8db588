/*
 * Handles bucket-fill events aimed at a block. When the targeted block is ModBlocks.ACID, the
 * server removes it and both sides set an ACID_BUCKET result with ALLOW.
 */
package com.miderix.events;

import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AcidBucketEvents {

    @SubscribeEvent
    public void onFillBucket(FillBucketEvent event) {
        // A fill aimed at nothing, or at something other than a block, is left alone.
        if (event.getTarget() == null) return;
        if (event.getTarget().field_72313_a != RayTraceResult.Type.BLOCK) return;

        World world = event.getWorld();
        BlockPos pos = event.getTarget().func_178782_a();
        IBlockState state = world.func_180495_p(pos);

        if (state.func_177230_c() != ModBlocks.ACID) return;

        if (!world.field_72995_K) {
            world.func_175698_g(pos);
        }

        // The filled stack and the result are set on both sides; only the block removal above is
        // server-only.
        event.setFilledBucket(new ItemStack(ModItems.ACID_BUCKET));
        event.setResult(Event.Result.ALLOW);
    }
}
