/*
 * Gives a server-side player two potion effects while they stand on ModBlocks.NEPHRIMB_MAGMA. The
 * block under their feet is read on every update, and the effects are applied only when it
 * matches.
 */
package com.miderix.events;

import com.miderix.init.ModBlocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class NephrimbMagmaEvents {

    @SubscribeEvent
    public static void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        if (player.field_70170_p.field_72995_K) {
            return;
        }

        // Subtracting 0.10 from the feet height moves the probe into the block below; at the exact
        // top surface height the position would fall in the block above the floor.
        BlockPos pos = new BlockPos(player.field_70165_t, player.field_70163_u - 0.10D, player.field_70161_v);
        IBlockState state = player.field_70170_p.func_180495_p(pos);
        if (state.func_177230_c() != ModBlocks.NEPHRIMB_MAGMA) {
            return;
        }
        // Both effects last 40 ticks at amplifier 0 with flags true and false; because this runs
        // on every update, they are re-applied for as long as the player stays on the block.
        player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 0, true, false));
        player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 0, true, false));
    }
}
