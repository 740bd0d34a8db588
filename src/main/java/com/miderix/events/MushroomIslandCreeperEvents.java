/*
 * Gives players a chance to meet a creeper in either of two biomes. On the server, a player's
 * update can place one creeper on a free spot near that player, at most once every 200 ticks of
 * the player's tick counter. The update goes ahead only when func_175659_aa().func_151525_a() is
 * nonzero and an 8-in-100 roll succeeds. findSpawnPos picks the spot. onPlayerUpdate then
 * positions and prepares the creeper, sometimes charges it through BTHMobEvents.chargeByLightning,
 * and adds it to the world.
 */
package com.miderix.events;

import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MushroomIslandCreeperEvents {

    /**
     * Ticks between checks, tested against the player's field_70173_aa counter; at 20 ticks per
     * second this is one check every 10 seconds.
     */
    private static final int CHECK_INTERVAL = 200;
    /**
     * Percent per check; nextInt(100) yields 0..99, so only rolls 0..7 spawn, 8 in 100.
     */
    private static final int SPAWN_CHANCE = 8;
    /**
     * Percent of spawned creepers that get charged, using a separate 0..99 roll.
     */
    private static final int CHARGED_CHANCE = 20;
    /**
     * Half-width of the square searched around the player; offsets run from -12 to +12 on x and z.
     */
    private static final int SPAWN_RADIUS = 12;

    @SubscribeEvent
    public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        World world = player.field_70170_p;

        if (world.field_72995_K) {
            return;
        }

        // At a counter of 400, 400 % 200 == 0 and the check runs; at 401 the method returns.
        if (player.field_70173_aa % CHECK_INTERVAL != 0) {
            return;
        }

        if (world.func_175659_aa().func_151525_a() == 0) {
            return;
        }

        BlockPos playerPos = player.func_180425_c();
        Biome biome = world.func_180494_b(playerPos);

        // The biome is read at the player's block, not at the spawn spot, so a spot up to 12
        // blocks away in another biome can still receive the creeper.
        if (biome != Biomes.field_76789_p && biome != Biomes.field_76788_q) {
            return;
        }

        if (world.field_73012_v.nextInt(100) >= SPAWN_CHANCE) {
            return;
        }

        // A null here means all 16 tries failed; this interval's roll is spent and nothing spawns
        // until the next one.
        BlockPos spawnPos = findSpawnPos(world, playerPos);
        if (spawnPos == null) {
            return;
        }

        EntityCreeper creeper = new EntityCreeper(world);
        // Adding 0.5 centres the creeper in the block column; its yaw is random in 0..360 and its
        // pitch is 0.
        creeper.func_70012_b(
                spawnPos.func_177958_n() + 0.5D,
                spawnPos.func_177956_o(),
                spawnPos.func_177952_p() + 0.5D,
                world.field_73012_v.nextFloat() * 360.0F,
                0.0F
        );
        creeper.func_180482_a(world.func_175649_E(spawnPos), null);
        // The charge roll comes after func_180482_a and before the entity is added to the world.
        if (world.field_73012_v.nextInt(100) < CHARGED_CHANCE) {
            BTHMobEvents.chargeByLightning(world, creeper);
        }

        world.func_72838_d(creeper);
    }

    /**
     * Tries up to 16 random columns within ±12 blocks and takes the func_175645_m position of
     * each. Returns the first position that is at least 4 blocks from center, that is clear along
     * with the block above it, and that has a solid upward face on the block below. Returns null
     * when no try succeeds.
     */
    private BlockPos findSpawnPos(World world, BlockPos center) {
        for (int i = 0; i < 16; i++) {
            // nextInt(25) gives 0..24 and subtracting 12 gives -12..+12, so a center x of 100
            // yields x in 88..112.
            int x = center.func_177958_n() + world.field_73012_v.nextInt(SPAWN_RADIUS * 2 + 1) - SPAWN_RADIUS;
            int z = center.func_177952_p() + world.field_73012_v.nextInt(SPAWN_RADIUS * 2 + 1) - SPAWN_RADIUS;
            BlockPos top = world.func_175645_m(new BlockPos(x, 0, z));

            // Skip spots too close to the player (squared distance)
            if (top.func_177951_i(center) < 16.0D) {
                // 16 is 4 squared, so any spot under 4 blocks away uses up one of the 16 tries.
                continue;
            }

            if (world.func_175623_d(top)
                    && world.func_175623_d(top.func_177984_a())
                    && world.func_180495_p(top.func_177977_b()).isSideSolid(world, top.func_177977_b(), EnumFacing.UP)) {
                return top;
            }
        }

        return null;
    }
}
