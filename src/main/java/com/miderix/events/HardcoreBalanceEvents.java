/*
 * A join hook that works once per player. It sets the base max-health attribute to 12, clamps
 * current health to that, and marks the player done with a boolean in a persisted compound.
 */
package com.miderix.events;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Lowers a player's base max health to 12 the first time the player joins. The flag is kept in
 * the player's persisted data, so the cut is made once and heart container gains stay.
 */
public class HardcoreBalanceEvents {

    private static final double START_MAX_HEALTH = 12.0D;
    private static final String TAG_HEALTH_SET = "bth_base_health_set";

    @SubscribeEvent
    public void onPlayerJoin(EntityJoinWorldEvent event) {
        // Only server worlds are handled, and only player entities. Other entities joining are
        // ignored.
        if (event.getWorld().field_72995_K) return;
        if (!(event.getEntity() instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.getEntity();
        NBTTagCompound persisted = getPersistedData(player);
        // An already flagged player returns here without any health change, so later raises to max
        // health are kept.
        if (persisted.func_74767_n(TAG_HEALTH_SET)) return;

        player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(START_MAX_HEALTH);
        // For example, a player joining at 20 health is set to 12, while one at 8 keeps 8.
        if (player.func_110143_aJ() > START_MAX_HEALTH) {
            player.func_70606_j((float) START_MAX_HEALTH);
        }
        persisted.func_74757_a(TAG_HEALTH_SET, true);
    }

    /**
     * Returns the PlayerPersisted compound inside the entity data. On first use an empty compound
     * is created, so the flag always has a place to be written.
     */
    private static NBTTagCompound getPersistedData(EntityPlayer player) {
        NBTTagCompound entityData = player.getEntityData();

        // Type 10 is a compound.
        if (!entityData.func_150297_b("PlayerPersisted", 10)) {
            entityData.func_74782_a("PlayerPersisted", new NBTTagCompound());
        }

        return entityData.func_74775_l("PlayerPersisted");
    }
}
