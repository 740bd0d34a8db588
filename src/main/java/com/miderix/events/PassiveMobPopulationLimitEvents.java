/*
 * Caps natural animal spawns on the server. Each dimension's regions of 8x8 chunks may receive at
 * most 16 counted spawns, tracked in PassiveMobPopulationData. A spawn below the cap still passes
 * only one time in three, and only a spawn that clears both checks is recorded with addUsedSpawn.
 */
package com.miderix.events;

import com.miderix.world.PassiveMobPopulationData;

import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class PassiveMobPopulationLimitEvents {

    /**
     * Region edge in chunks; 8 chunks of 16 blocks make 128 blocks.
     */
    private static final int REGION_SIZE_CHUNKS = 8;
    /**
     * Counted spawns allowed per region per dimension.
     */
    private static final int MAX_PASSIVE_MOBS_PER_REGION = 16;
    /**
     * Only a nextInt(3) of 0 passes, one in three.
     */
    private static final int SPAWN_CHANCE_DIVISOR = 3;

    /** Runs last, so a spawn another handler has already denied is seen as such. */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onCheckSpawn(LivingSpawnEvent.CheckSpawn event) {
        World world = event.getWorld();

        if (world.field_72995_K) {
            return;
        }

        // Spawner spawns bypass both the cap and the roll, and they are not counted. Nor is a spawn
        // that is already denied.
        if (event.isSpawner() || event.getResult() == Event.Result.DENY) {
            return;
        }
        if (!(event.getEntityLiving() instanceof EntityAnimal)) {
            return;
        }

        BlockPos pos = new BlockPos(event.getX(), event.getY(), event.getZ());
        // Shifting right by 4 floors negative coordinates too: block x -1 gives chunk -1, and
        // block x 20 gives chunk 1.
        int chunkX = pos.func_177958_n() >> 4;
        int chunkZ = pos.func_177952_p() >> 4;
        // floorDiv keeps chunk -1 in region -1, where plain division would give 0; chunk 17 maps
        // to region 2.
        int regionX = Math.floorDiv(chunkX, REGION_SIZE_CHUNKS);
        int regionZ = Math.floorDiv(chunkZ, REGION_SIZE_CHUNKS);
        int dimension = world.field_73011_w.getDimension();
        PassiveMobPopulationData data = PassiveMobPopulationData.get(world);

        // The cap is checked before the roll, so a full region denies without drawing a random
        // number.
        if (data.getUsedSpawns(dimension, regionX, regionZ) >= MAX_PASSIVE_MOBS_PER_REGION) {
            event.setResult(Event.Result.DENY);
            return;
        }

        if (world.field_73012_v.nextInt(SPAWN_CHANCE_DIVISOR) != 0) {
            event.setResult(Event.Result.DENY);
            return;
        }

        // The result is left as it was; only the count is raised.
        data.addUsedSpawn(dimension, regionX, regionZ);
    }
}
