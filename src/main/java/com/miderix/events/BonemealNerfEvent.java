package com.miderix.events;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemDye;
import net.minecraft.util.EnumHand;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class BonemealNerfEvent {

    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {

        // Server-side only
        if (event.getWorld().isRemote) return;

        if (event.getEntityPlayer() == null) return;

        // Must be holding an item
        if (event.getItemStack().isEmpty()) return;

        // Must be Bonemeal (Dye with meta 15)
        if (!(event.getItemStack().getItem() instanceof ItemDye)) return;
        if (event.getItemStack().getMetadata() != 15) return;

        // Get clicked block
        IBlockState state =
                event.getWorld().getBlockState(event.getPos());

        Block block = state.getBlock();

        // Only affect crops / saplings / grass
        if (!(block instanceof IGrowable)) return;

        // ===== 5% SUCCESS CHANCE =====
        // 95% blocked -> DON'T ALLOW vanilla logic
        if (event.getWorld().rand.nextFloat() <= 0.05F) return;

        // ===== CANCEL VANILLA + MOD LOGIC =====
        event.setUseItem(Event.Result.DENY);
        event.setCanceled(true);

        // Consume bonemeal unless creative
        if (!event.getEntityPlayer().capabilities.isCreativeMode) {
            // Bone meal is spent even on a blocked attempt, except in creative mode.
            event.getItemStack().shrink(1);
        }

        // Swing animation
        event.getEntityPlayer().swingArm(
                event.getHand() == EnumHand.MAIN_HAND ? EnumHand.MAIN_HAND : EnumHand.OFF_HAND
        );
    }
}
