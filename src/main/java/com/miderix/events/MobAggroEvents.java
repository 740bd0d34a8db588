/*
 * On every entity join, a creeper has its explosionRadius field set to 9 by reflection, and any
 * EntityMob has the base value of SharedMonsterAttributes.field_111265_b set to 48. Both are plain
 * overwrites, so a mob that joins again gets the same values.
 */
package com.miderix.events;

import java.lang.reflect.Field;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MobAggroEvents {

    @SubscribeEvent
    public void onMobSpawn(EntityJoinWorldEvent event) {
        if (event.getEntity() instanceof EntityCreeper) {
            EntityCreeper creeper = (EntityCreeper) event.getEntity();

            try {
                // private int explosionRadius
                Field radiusField = EntityCreeper.class.getDeclaredField("explosionRadius");
                radiusField.setAccessible(true);
                // A reflection failure is only printed, and the creeper still reaches the
                // attribute step below if it is an EntityMob.
                radiusField.setInt(creeper, 9);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (event.getEntity() instanceof EntityMob) {
            EntityMob mob = (EntityMob) event.getEntity();

            mob.func_110148_a(SharedMonsterAttributes.field_111265_b)
                    .func_111128_a(48.0D);
        }
    }
}
