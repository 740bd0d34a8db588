/*
 * Tracks, per player name, how many night starts have passed since that player last woke. A night
 * start is world time 13000 within each 24000-tick day. At each night start the player rolls for
 * poison at 5% plus 0.2% per counted night, capped at 70%. onWake resets the count and
 * onPlayerTick reads and increments it. The counts live only in a static in-memory map.
 */
package com.miderix.events;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class NightDiseaseEvents {

    private static final Random RANDOM = new Random();

    /**
     * Keyed by player name rather than by entity, so a count carries over respawns and later
     * logins in the same run.
     */
    private static final Map<String, Integer> NO_SLEEP_NIGHTS = new HashMap<>();

    @SubscribeEvent
    public void onWake(PlayerWakeUpEvent event) {
        String name = event.getEntityPlayer().func_70005_c_();
        // Any wake-up sets the count back to zero, however long the sleep was.
        NO_SLEEP_NIGHTS.put(name, 0);
    }


    @SubscribeEvent
    public void onPlayerTick(LivingEvent.LivingUpdateEvent event) {

        if (!(event.getEntity() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntity();

        World world = player.field_70170_p;

        if (world.field_72995_K) return;

        // Day position 0..23999, so later days match too: 37000 % 24000 = 13000.
        long time = world.func_72820_D() % 24000;

        // Only the tick where time is exactly 13000 counts.
        if (time == 13000) {

            String name = player.func_70005_c_();

            int nights = NO_SLEEP_NIGHTS.getOrDefault(name, 0);

            // Example: 10 counted nights give 5 + 2 = 7%; the 70% cap is first reached at 325
            // nights.
            double chance = 5;
            chance += nights * 0.2;

            if (chance > 70) chance = 70;

            // nextDouble() * 100 lies in [0, 100), so a chance of 7 passes about 7 times in 100.
            if (RANDOM.nextDouble() * 100 < chance) {

                // 20 * 60 = 1200 ticks, one minute at 20 ticks per second, at amplifier 0.
                PotionEffect poison =
                        new PotionEffect(MobEffects.field_76436_u, 20 * 60, 0);

                player.func_70690_d(poison);
            }

            // The count grows whether or not poison was applied.
            NO_SLEEP_NIGHTS.put(name, nights + 1);
        }
    }
}
