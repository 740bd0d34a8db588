/*
 * At the end of each server player tick, a player riding a boat scales its horizontal motion by
 * 0.7, so a boat with two riders is scaled twice per tick, to 0.49.
 */
package com.miderix.events;

import net.minecraft.entity.item.EntityBoat;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class BoatNerfEvent {

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {

        if (event.phase != TickEvent.Phase.END) return;
        // Server-side only
        if (event.player.world.isRemote) return;

        if (event.player.getRidingEntity() instanceof EntityBoat) {

            EntityBoat boat = (EntityBoat) event.player.getRidingEntity();

            // Reduce movement by 30%
            boat.motionX *= 0.7D;
            boat.motionZ *= 0.7D;
        }
    }
}
