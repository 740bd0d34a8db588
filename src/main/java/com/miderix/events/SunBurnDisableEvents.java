package com.miderix.events;

import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * An instance must be registered on the event bus for this handler to run.
 */
public class SunBurnDisableEvents {

    // Zombies & Skelletts never stay on fire, so they don't burn in daylight
    @SubscribeEvent
    public void onUpdate(LivingEvent.LivingUpdateEvent event) {
        if (event.getEntity() instanceof EntityZombie || event.getEntity() instanceof EntitySkeleton) {
            // Runs on every update, so fire from any source is put out, not only sunlight.
            event.getEntityLiving().func_70066_B(); // Extinguish the fire
        }
    }
}
