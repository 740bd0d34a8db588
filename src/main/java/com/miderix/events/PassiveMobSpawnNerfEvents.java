/*
 * Denies two out of three server-side spawn checks for animals, water mobs and ambient creatures
 * that have no spawner. The remaining third keep their result. This runs at default priority, so
 * PassiveMobPopulationLimitEvents, at lowest priority, skips any animal denied here.
 */
package com.miderix.events;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class PassiveMobSpawnNerfEvents {

    @SubscribeEvent
    public static void onPassiveMobCheckSpawn(LivingSpawnEvent.CheckSpawn event) {
        EntityLivingBase entity = event.getEntityLiving();

        if (!isPassiveMob(entity)) {
            return;
        }

        // Spawner spawns keep their result.
        if (event.getSpawner() != null) {
            return;
        }

        if (entity.field_70170_p.field_72995_K) {
            return;
        }

        // nextInt(3) returns 0..2, and only 0 keeps the spawn.
        if (entity.field_70170_p.field_73012_v.nextInt(3) != 0) {
            event.setResult(Event.Result.DENY);
        }
    }

    /**
     * Matches any subclass of the three types.
     */
    private static boolean isPassiveMob(EntityLivingBase entity) {
        return entity instanceof EntityAnimal
                || entity instanceof EntityWaterMob
                || entity instanceof EntityAmbientCreature;
    }
}
