/*
 * Decides, once, as each EntityEnderEye joins a world without field_72995_K set, the value of its
 * private shatterOrDrop flag, which ReflectionHelper writes by either of its two field names.
 */
package com.miderix.events;

import net.minecraft.entity.item.EntityEnderEye;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class EnderEyeBreakChanceEvent
{

    private static final float BREAK_CHANCE = 0.40F;

    @SubscribeEvent
    public void onEnderEyeSpawn(EntityJoinWorldEvent event)
    {

        if (event.getWorld().field_72995_K)
        {
            return;
        }

        if (!(event.getEntity() instanceof EntityEnderEye))
        {
            return;
        }

        EntityEnderEye eye = (EntityEnderEye) event.getEntity();

        // nextFloat lies in [0, 1), so the flag is true 60% of the time: a roll of 0.39 gives
        // false, and 0.40 or above gives true.
        boolean shouldDrop = event.getWorld().field_73012_v.nextFloat() >= BREAK_CHANCE;

        ReflectionHelper.setPrivateValue(EntityEnderEye.class, eye, shouldDrop, "shatterOrDrop", "field_70224_b");

    }
}
