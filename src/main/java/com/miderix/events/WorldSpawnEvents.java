/*
 * When a player logs in, spawns one EntityBerryChicken two blocks along +x and +z from them. A
 * "berry_spawned" boolean in the player's entity data makes this happen only once for each player.
 */
package com.miderix.events;

import com.miderix.entities.EntityBerryChicken;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class WorldSpawnEvents {

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {

        // The cast assumes the logged-in player is always an EntityPlayerMP.
        EntityPlayerMP player = (EntityPlayerMP) event.player;

        NBTTagCompound data = player.getEntityData();

        if (data.func_74767_n("berry_spawned")) return;

        // The marker is set before the field_72995_K check, so a login that returns there still
        // counts as spawned.
        data.func_74757_a("berry_spawned", true);

        World world = player.field_70170_p;

        if (world.field_72995_K) return;

        EntityBerryChicken berry =
                new EntityBerryChicken(world);

        // Offsets by 2 on x and z at the player's height, with no check that the spot is free.
        berry.func_70107_b(
                player.field_70165_t + 2,
                player.field_70163_u,
                player.field_70161_v + 2
        );

        world.func_72838_d(berry);
    }
}
