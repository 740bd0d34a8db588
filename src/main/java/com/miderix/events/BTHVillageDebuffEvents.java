/*
 * Kills villagers and removes farm crops near the overworld's world spawn, judged by horizontal
 * distance from the spawn point. A villager joining the server world inside 5000 blocks is
 * removed. One between 5000 and 10000 blocks is swapped for a persistent zombie villager. Wheat,
 * carrots, potatoes and beetroots from y 40 to 100 are all cleared inside 5000 blocks and about
 * 95% cleared out to 10000, chunk by chunk, on load and after population. Chunk keys are kept in
 * saved data held by the overworld, so later loads of a recorded chunk skip the scan.
 */
package com.miderix.events;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class BTHVillageDebuffEvents {

    /**
     * Both radii are compared to the horizontal distance from spawn; a point 3000 east and 4000
     * south of spawn is exactly 5000 away, which is not below NO_VILLAGER_RADIUS, so it falls in
     * the zombie band.
     */
    private static final double NO_VILLAGER_RADIUS = 5000D;
    private static final double ZOMBIE_VILLAGER_RADIUS = 10000D;

    private static final String DATA_NAME = "bth_village_debuff_data";
    /**
     * Shared by every crop roll and not seeded from the world, so which crops survive differs
     * between runs.
     */
    private static final Random RANDOM = new Random();

    /* =========================================================
       ENTITY SPAWN
       ========================================================= */

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {

        // Server side and dimension 0 only, so clients never replace villagers and other
        // dimensions keep theirs.
        if (event.getWorld() == null) return;
        if (event.getWorld().isRemote) return;
        if (event.getWorld().provider.getDimension() != 0) return;

        if (!(event.getEntity() instanceof EntityVillager)) return;

        EntityVillager villager = (EntityVillager) event.getEntity();
        double distance = getDistanceFromSpawn(event.getWorld(), villager.getPosition());

        // The cancel keeps the villager from being added to the world, and setDead marks the
        // entity object dead as well.
        if (distance < NO_VILLAGER_RADIUS) {
            villager.setDead();
            event.setCanceled(true);
        } 
        else if (distance < ZOMBIE_VILLAGER_RADIUS) {

            // The zombie copies position, facing and profession; spawning it raises this event
            // again, but EntityZombieVillager is not an EntityVillager, so the instanceof check
            // lets it through.
            EntityZombieVillager zombie = new EntityZombieVillager(event.getWorld());
            zombie.setLocationAndAngles(
                    villager.posX,
                    villager.posY,
                    villager.posZ,
                    villager.rotationYaw,
                    villager.rotationPitch
            );

            zombie.setProfession(villager.getProfession());
            zombie.enablePersistence();

            event.getWorld().spawnEntity(zombie);
            villager.setDead();
            event.setCanceled(true);
        }
    }

    /* =========================================================
       CHUNK LOAD AND POPULATION — CROP CLEAR
       ========================================================= */

    @SubscribeEvent
    public void onChunkLoad(ChunkEvent.Load event) {
        // Loads pass populated as false, so a chunk whose key is already saved is skipped.
        clearCrops(event.getWorld(), event.getChunk(), false);
    }

    /**
     * A new chunk is loaded before population builds its village, so the fields population brings
     * are cleared here, even though the load has already recorded the chunk. Population lays its
     * blocks in the 16 by 16 area 8 blocks on from the chunk's corner, so that area is scanned.
     */
    @SubscribeEvent
    public void onChunkPopulate(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        // clearCrops gets the Chunk returned for the event's chunk coordinates with populated
        // true, which ignores the saved key and shifts the scan by 8 blocks.
        if (world != null) clearCrops(world, world.func_72964_e(event.getChunkX(), event.getChunkZ()), true);
    }

    private void clearCrops(World world, Chunk chunk, boolean populated) {
        if (world == null || world.isRemote) return;
        if (world.provider.getDimension() != 0) return;

        VillageData data = getData(world);

        // Chunk coordinates, not block coordinates. For example chunk (-3, 12) gives "-3,12". A
        // key that is already present means the chunk is never scanned again on a load.
        String key = chunk.x + "," + chunk.z;
        if (!populated && data.processedChunks.contains(key)) return;

        // One distance, from the chunk's middle column, decides the rule for the whole chunk;
        // chunk (-3, 12) is measured from block (-40, 64, 200), and the y of 64 has no effect
        // since only x and z count.
        BlockPos center = new BlockPos(
                (chunk.x * 16) + 8,
                64,
                (chunk.z * 16) + 8
        );

        double distance = getDistanceFromSpawn(world, center);

        // OUTSIDE ZOMBIE VILLAGER ZONE → NO TOUCH
        if (distance >= ZOMBIE_VILLAGER_RADIUS) {
            // Chunks at or past 10000 are recorded without a scan, so later loads never touch
            // their crops either.
            data.processedChunks.add(key);
            data.markDirty();
            return;
        }

        // An offset of 8 scans the area population writes to, which reaches into neighbouring
        // chunks while still using this chunk's distance.
        processCrops(world, chunk, distance, populated ? 8 : 0);

        data.processedChunks.add(key);
        data.markDirty();
    }

    /* =========================================================
       CROP LOGIC (y = 40 → 100 ABSOLUTE)
       ========================================================= */

    private void processCrops(World world, Chunk chunk, double distance, int offset) {

        // Each call checks 16 by 16 columns over 61 levels (40 to 100 inclusive), 15616 block
        // states; crops outside that height band are left alone.
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 40; y <= 100; y++) {

                    BlockPos pos = new BlockPos(
                            (chunk.x * 16) + offset + x,
                            y,
                            (chunk.z * 16) + offset + z
                    );

                    Block block = world.getBlockState(pos).getBlock();
                    if (!isCrop(block)) continue;

                    if (distance < NO_VILLAGER_RADIUS) {
                        // <5000 → CLEAR ALL crops
                        world.setBlockToAir(pos);
                    } 
                    else if (distance < ZOMBIE_VILLAGER_RADIUS) {
                        // 5000–10000 → 95% CLEAR, 5% KEEP
                        if (RANDOM.nextInt(100) >= 5) {
                            // nextInt(100) returns 0 to 99, and the 95 values from 5 up clear the
                            // block, leaving about one crop in twenty.
                            world.setBlockToAir(pos);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only these four blocks count as crops; other plants, such as stems, are never cleared.
     */
    private boolean isCrop(Block block) {
        return block == Blocks.WHEAT
                || block == Blocks.CARROTS
                || block == Blocks.POTATOES
                || block == Blocks.BEETROOTS;
    }

    /* =========================================================
       DISTANCE FROM SPAWN
       ========================================================= */

    private static double getDistanceFromSpawn(World world, BlockPos pos) {
        // The spawn point is read on every call, so moving spawn changes which villagers and
        // chunks fall in each band; height is ignored.
        BlockPos spawn = world.getSpawnPoint();
        double dx = pos.getX() - spawn.getX();
        double dz = pos.getZ() - spawn.getZ();
        return Math.sqrt((dx * dx) + (dz * dz));
    }

    /* =========================================================
       SAVE DATA
       ========================================================= */

    public static class VillageData extends WorldSavedData {

        private final Set<String> processedChunks = new HashSet<>();

        public VillageData() { super(DATA_NAME); }
        /**
         * MapStorage.getOrLoadData builds the object through this String constructor when it loads
         * from disk.
         */
        public VillageData(String name) { super(name); }

        @Override
        public void readFromNBT(NBTTagCompound nbt) {
            // Cleared first so a reload replaces the set rather than merging into it; tag type 8
            // asks the list for string tags.
            processedChunks.clear();
            NBTTagList list = nbt.getTagList("processedChunks", 8);
            for (int i = 0; i < list.tagCount(); i++) {
                processedChunks.add(list.getStringTagAt(i));
            }
        }

        @Override
        public NBTTagCompound writeToNBT(NBTTagCompound compound) {
            NBTTagList list = new NBTTagList();
            for (String key : processedChunks) {
                list.appendTag(new NBTTagString(key));
            }
            compound.setTag("processedChunks", list);
            return compound;
        }
    }

    /**
     * With a server present this resolves to dimension 0's storage, so one set serves every
     * caller; otherwise it falls back to the given world's storage.
     */
    private static VillageData getData(World world) {
        World overworld = world;
        if (world instanceof WorldServer && world.getMinecraftServer() != null) {
            overworld = world.getMinecraftServer().getWorld(0);
        }

        VillageData data =
                (VillageData) overworld.getMapStorage()
                        .getOrLoadData(VillageData.class, DATA_NAME);

        // The first call on a new world finds nothing stored, so a fresh empty set is registered
        // under DATA_NAME for later saves.
        if (data == null) {
            data = new VillageData(DATA_NAME);
            overworld.getMapStorage().setData(DATA_NAME, data);
        }

        return data;
    }
}
