package com.miderix.events;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.IMob;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Gives hostile mobs, except creepers and bosses, a permanent potion effect without particles.
 */
@Mod.EventBusSubscriber(modid = "bth")
public class MobBalanceEvents {

    @SubscribeEvent
    public static void onMobSpawn(EntityJoinWorldEvent event) {
        // Non-living entities leave before the cast.
        if (!(event.getEntity() instanceof EntityLivingBase)) return;
        
        // Filters run in order: IMob, then creepers, then the two bosses. The effect lasts
        // Integer.MAX_VALUE ticks, about 3.4 years at 20 ticks per second.
        EntityLivingBase mob = (EntityLivingBase) event.getEntity();
        
        // Only affect IMob instances (Zombies, Skeletons, Creepers, etc.)
        if (!(mob instanceof IMob)) return;
        
        // Creepers are skipped.
        if (mob instanceof EntityCreeper) return;
        
        // Bosses (Wither and Ender Dragon) are skipped.
        if (mob instanceof EntityDragon || mob instanceof EntityWither) return;

        // Permanent effect, amplifier 0, not ambient and without particles
        mob.func_70690_d(new PotionEffect(MobEffects.field_76420_g, Integer.MAX_VALUE, 0, false, false));
    }
}
