/*
 * Stops creepers from being hurt by explosions on the server and lights their fuse instead, so a
 * blast among creepers sets them off in turn rather than killing them.
 */
package com.miderix.events;

import net.minecraft.entity.monster.EntityCreeper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class CreeperExplosionChainEvents {
    @SubscribeEvent
    public static void onCreeperExplosionDamage(LivingHurtEvent event) {
        if (!(event.getEntityLiving() instanceof EntityCreeper)) {
            return;
        }

        // Only damage flagged as explosive passes; fire, melee and other damage hurt the creeper
        // as usual.
        if (!event.getSource().func_94541_c()) {
            return;
        }

        EntityCreeper creeper = (EntityCreeper) event.getEntityLiving();

        if (creeper.field_70170_p.field_72995_K) {
            return;
        }

        // 完全阻止爆炸伤害
        event.setCanceled(true);
        event.setAmount(0.0F);

        // 点燃爬行者
        creeper.func_146079_cb();
    }
}
