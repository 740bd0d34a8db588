/*
 * Every 40 world ticks, damages each server-side player standing on this mod's campfire or
 * stonecutter. The campfire deals 1 fire damage and sets them alight for 5 seconds. The
 * stonecutter deals 1 damage that ignores armor.
 */
package com.miderix.events;

import com.miderix.init.ModBlocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class BlockHazardEvents {

    // Custom damage source that bypasses armor
    private static final DamageSource STONECUTTER_DAMAGE =
            new DamageSource("bth_stonecutter").setDamageBypassesArmor();

    // 2 seconds between hits (40 ticks = 2s)
    private static final int DAMAGE_INTERVAL = 40;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        if (event.phase != TickEvent.Phase.END) return;

        EntityPlayer player = event.player;
        if (player == null) return;
        if (player.world.isRemote) return;

        // Using world time rather than a per-player counter hits all players on the same ticks, so
        // one who steps on a block waits up to 39 ticks for the first hit.
        World world = player.world;

        // Only act once every DAMAGE_INTERVAL ticks
        if (world.getTotalWorldTime() % DAMAGE_INTERVAL != 0) return;

        // Feet position
        BlockPos pos =
                new BlockPos(player.posX, player.posY - 0.05D, player.posZ);

        // Sampling 0.05 below the feet reads the block being stood on: at posY 64.0 the check is
        // at y 63.95, block 63.
        IBlockState state = world.getBlockState(pos);

        // 🔥 Campfire damage (1 HP + 5 sec fire)
        if (state.getBlock() == ModBlocks.CAMPFIRE) {

            player.attackEntityFrom(DamageSource.IN_FIRE, 1.0F);
            player.setFire(5);
            return;
        }

        // 🧨 Stonecutter damage (2 sec cooldown)
        if (state.getBlock() == ModBlocks.STONECUTTER) {

            // ❌ Armor does NOT protect
            player.attackEntityFrom(STONECUTTER_DAMAGE, 1.0F);
        }
    }
}
