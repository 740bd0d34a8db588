package com.miderix.events;

import net.minecraft.entity.EnumCreatureType;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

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

    // The field is tried under its deobfuscated name, then under the name the game's obfuscated
    // runtime uses. Made accessible, the final instance field can be overwritten, on Java 8 as on 17.
    private void setMonsterCap(int value)
    {
        try
        {
            // If neither name is found, the exception is swallowed and the cap stays unchanged.
            ReflectionHelper.setPrivateValue(EnumCreatureType.class, EnumCreatureType.MONSTER, value, "maxNumberOfCreature", "field_75606_e");
        }
        catch (Exception ignored)
        {
        }
    }
}
