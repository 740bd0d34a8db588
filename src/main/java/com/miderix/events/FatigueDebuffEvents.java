/*
 * Applies status effects based on a stored fatigue score. It runs once every 20 world ticks, on
 * the side where field_72995_K is false. The score is the bth_fatigue int in the PlayerPersisted
 * compound, which FatigueScoreboardEvents writes. Tiers are tested from highest down, so only one
 * tier's effects apply on each check.
 */
package com.miderix.events;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class FatigueDebuffEvents
{

    private static final String FATIGUE_TAG = "bth_fatigue";
    private static final int CHECK_INTERVAL = 20;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        if (event.phase != TickEvent.Phase.END)
        {
            return;
        }

        EntityPlayer player = event.player;
        if (player == null || player.field_70170_p.field_72995_K)
        {
            return;
        }

        // Keyed on world total time, so every player is checked on the same ticks; 60-tick effects
        // re-applied every 20 ticks don't lapse while the score stays in a tier.
        if (player.field_70170_p.func_82737_E() % CHECK_INTERVAL != 0)
        {
            return;
        }

        int fatigue = getFatigue(player);

        // Tiers are 80 and up, 40 to 79, 30 to 39, 20 to 29 and 10 to 19; below 10 nothing is
        // added. For example, 35 falls in the 30 tier: field_76436_u at amplifier 1 and
        // field_76421_d at 0.
        if (fatigue >= 80)
        {

            // The top tier uses one 6000-tick effect instead of the short ones, and it is renewed
            // on each 20-tick check.
            player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 6000, 0, true, false));
        }
        else if (fatigue >= 40)
        {

            addEffect(player, MobEffects.field_76440_q, 0);
            addEffect(player, MobEffects.field_76421_d, 1);
            addEffect(player, MobEffects.field_76436_u, 2);
        }
        else if (fatigue >= 30)
        {

            addEffect(player, MobEffects.field_76436_u, 1);
            addEffect(player, MobEffects.field_76421_d, 0);
        }
        else if (fatigue >= 20)
        {

            addEffect(player, MobEffects.field_76431_k, 0);
            addEffect(player, MobEffects.field_76421_d, 0);
        }
        else if (fatigue >= 10)
        {

            addEffect(player, MobEffects.field_76421_d, 0);
        }

    }

    private static int getFatigue(EntityPlayer player)
    {
        // Reads without creating PlayerPersisted, and a missing fatigue tag counts as 0, so new
        // players get no effects.
        NBTTagCompound data = player.getEntityData().func_74775_l("PlayerPersisted");
        if (!data.func_74764_b(FATIGUE_TAG))
        {
            return 0;
        }

        return data.func_74762_e(FATIGUE_TAG);
    }

    private static void addEffect(EntityPlayer player, Potion potion, int amplifier)
    {

        // The 60-tick duration spans three 20-tick checks, so the effect stays continuous while it
        // is re-added.
        player.func_70690_d(new PotionEffect(potion, 60, amplifier, true, false));
    }
}
