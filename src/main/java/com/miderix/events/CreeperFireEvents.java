/*
 * Makes creepers immune to standing in fire, burning and lava by cancelling the attack before it
 * lands.
 */
package com.miderix.events;

import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CreeperFireEvents {

    @SubscribeEvent
    public void onCreeperFireDamage(LivingAttackEvent event) {
        if (!(event.getEntityLiving() instanceof EntityCreeper)) {
            return;
        }

        DamageSource source = event.getSource();

        // Compared by identity, so only these shared damage source instances match; any other
        // fire-like source still hurts.
        if (source == DamageSource.field_76370_b ||
                source == DamageSource.field_76372_a ||
                source == DamageSource.field_76371_c) {

            event.setCanceled(true);
        }
    }
}
