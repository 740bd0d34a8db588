/*
 * Makes ghasts in server worlds fire bursts of large fireballs, five ticks apart, at a player they
 * are targeting. Every fifth world tick onWorldTick scans the live ghasts and passes each one with
 * a player target to handleGhast. handleGhast starts a burst only on a tick divisible by 40, then
 * fires one shot per call until the count runs out. Burst progress is kept between ticks in the
 * shared BURSTS map. cleanupBursts runs first on each scanned tick and prunes that map every 200
 * ticks.
 */
package com.miderix.events;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class GhastBurstFireHandler {
    private static final Random RANDOM = new Random();
    /**
     * Keyed by ghast UUID. An entry exists only while a burst still has shots left, and
     * cleanupBursts drops entries whose ghast is gone from the world it fired in.
     */
    private static final Map<UUID, BurstData> BURSTS = new HashMap<>();
    /**
     * nextInt(MAX_FIREBALLS - MIN_FIREBALLS + 1) is nextInt(4), so a burst holds 3 to 6 shots
     * inclusive.
     */
    private static final int MIN_FIREBALLS = 3;
    private static final int MAX_FIREBALLS = 6;
    /**
     * This is also the world-tick stride, and 40 and 200 are multiples of it, so burst starts and
     * cleanups always fall on scanned ticks.
     */
    private static final int DELAY_BETWEEN_SHOTS = 5;
    private static final int DELAY_BETWEEN_BURSTS = 40;

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        // END phase and server worlds only, so the scan runs once per scanned tick and never on
        // the client.
        if (event.phase != TickEvent.Phase.END || event.world == null || event.world.field_72995_K) {
            return;
        }
        if (event.world.func_82737_E() % DELAY_BETWEEN_SHOTS != 0L) {
            return;
        }
        cleanupBursts(event.world);
        for (EntityGhast ghast : event.world.func_175644_a(EntityGhast.class,
                entity -> entity != null && entity.func_70089_S())) {
            // A ghast whose target stops being a player keeps its BURSTS entry untouched, and its
            // burst goes on once it targets a player again.
            if (ghast.func_70638_az() == null || !(ghast.func_70638_az() instanceof EntityPlayer)) {
                continue;
            }
            handleGhast(event.world, ghast, (EntityPlayer) ghast.func_70638_az());
        }
    }

    private static void handleGhast(World world, EntityGhast ghast, EntityPlayer target) {
        UUID id = ghast.func_110124_au();
        long time = world.func_82737_E();
        BurstData burst = BURSTS.get(id);
        if (burst == null) {
            // Only a new burst is tied to ticks divisible by 40; a burst already running is served
            // on any scanned tick.
            if (time % DELAY_BETWEEN_BURSTS != 0L) {
                return;
            }
            // nextShotTime starts at the current tick, so the first shot fires in this same call.
            // Example: a burst created at tick 400 with 4 shots fires at 400, 405, 410 and 415.
            // Its entry is removed at 415, and the next burst can start at 440.
            burst = new BurstData(MIN_FIREBALLS + RANDOM.nextInt(MAX_FIREBALLS - MIN_FIREBALLS + 1), time, world.field_73011_w.getDimension());
            BURSTS.put(id, burst);
        }
        if (time < burst.nextShotTime) {
            return;
        }
        fireSingleBall(world, ghast, target);
        burst.shotsLeft--;
        if (burst.shotsLeft <= 0) {
            BURSTS.remove(id);
            return;
        }
        burst.nextShotTime = time + DELAY_BETWEEN_SHOTS;
    }

    private static void fireSingleBall(World world, EntityGhast ghast, EntityPlayer target) {
        double dx = target.field_70165_t - ghast.field_70165_t;
        // Aims from the ghast's mid-height to the middle of the target's bounding box.
        double dy = target.func_174813_aQ().field_72338_b + target.field_70131_O / 2.0D - (ghast.field_70163_u + ghast.field_70131_O / 2.0D);
        double dz = target.field_70161_v - ghast.field_70161_v;
        // The jitter shifts the aim offset by up to 2 blocks either way horizontally and 1 block
        // vertically.
        dx += (RANDOM.nextDouble() - 0.5D) * 4.0D;
        dy += (RANDOM.nextDouble() - 0.5D) * 2.0D;
        dz += (RANDOM.nextDouble() - 0.5D) * 4.0D;
        EntityLargeFireball fireball = new EntityLargeFireball(world, ghast, dx, dy, dz);
        fireball.field_92057_e = 1;
        // The position is set after construction so the ball leaves from the ghast's x and z at
        // half its height.
        fireball.field_70165_t = ghast.field_70165_t;
        fireball.field_70163_u = ghast.field_70163_u + ghast.field_70131_O / 2.0D;
        fireball.field_70161_v = ghast.field_70161_v;
        world.func_72838_d(fireball);
    }

    private static void cleanupBursts(World world) {
        // The scan runs only on ticks divisible by 200, though this method is called every fifth
        // tick.
        if (world.func_82737_E() % 200L != 0L) {
            return;
        }
        Iterator<Map.Entry<UUID, BurstData>> iterator = BURSTS.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, BurstData> entry = iterator.next();
            // Another dimension's bursts are left to that world's own cleanup.
            if (entry.getValue().dimension != world.field_73011_w.getDimension()) {
                continue;
            }
            // Each entry rescans every live ghast in this world. An entry is dropped if its ghast
            // is dead, is no longer loaded, or has moved to another dimension.
            boolean found = false;
            for (EntityGhast ghast : world.func_175644_a(EntityGhast.class,
                    entity -> entity != null && entity.func_70089_S())) {
                if (ghast.func_110124_au().equals(entry.getKey())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                iterator.remove();
            }
        }
    }

    /**
     * Per-ghast burst state: shots still to fire, the earliest tick for the next one, and the
     * dimension id fixed at creation, which cleanupBursts compares with the world being cleaned.
     */
    private static class BurstData {
        private int shotsLeft;
        private long nextShotTime;
        private final int dimension;

        private BurstData(int shotsLeft, long nextShotTime, int dimension) {
            this.shotsLeft = shotsLeft;
            this.nextShotTime = nextShotTime;
            this.dimension = dimension;
        }
    }
}
