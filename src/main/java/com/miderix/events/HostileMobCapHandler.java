package com.miderix.events;

import java.lang.reflect.Field;

import net.minecraft.entity.EnumCreatureType;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class HostileMobCapHandler
{
    private static final int HOSTILE_MOB_CAP = 100;
    /**
     * Static, so the cap is written once per run, on the first server-side world load, not once
     * per world.
     */
    private static boolean applied = false;

    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event)
    {
        if (event.getWorld().field_72995_K)
            return;
        if (applied)
            return;
        setMonsterCap(HOSTILE_MOB_CAP);
        applied = true;
    }

    // setAccessible alone lets the final instance field be overwritten, on Java 8 as on 17.
    private void setMonsterCap(int value)
    {
        try
        {
            // If this field cannot be found, the exception is swallowed and the cap stays unchanged.
            Field field = EnumCreatureType.class.getDeclaredField("maxNumberOfCreature");
            field.setAccessible(true);
            field.setInt(EnumCreatureType.MONSTER, value);
        }
        catch (Exception ignored)
        {
        }
    }
}
