/*
 * Two Forge hooks, world load and the end of each world tick, call one server-only routine. That
 * routine raises the difficulty to HARD and sets the lock flag whenever either has drifted.
 */
package com.miderix.events;

import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Keeps every world on HARD with the difficulty locked, so it cannot be lowered.
 */
public class DifficultyLockEvents {

    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        lockHard(event.getWorld());
    }

    /**
     * Checked again every tick, so a difficulty changed after loading is put back.
     */
    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        // World tick events fire at both START and END. Acting only at END does the work once per
        // tick.
        if (event.phase != TickEvent.Phase.END) return;
        lockHard(event.world);
    }

    private static void lockHard(World world) {
        // Client copies of the world are skipped, so only the server's world info is changed.
        if (world.field_72995_K) return;

        WorldInfo info = world.func_72912_H();
        // Each field is written only when it differs, so a world that is already HARD and locked
        // is left untouched.
        if (world.func_175659_aa() != EnumDifficulty.HARD) {
            info.func_176144_a(EnumDifficulty.HARD);
        }
        if (!info.func_176123_z()) {
            info.func_180783_e(true);
        }
    }
}
