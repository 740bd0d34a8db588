/*
 * Adds two behaviours to cold biomes, where a biome counts as cold when func_150559_j is true or
 * its func_180626_a value at the position is 0.15 or less. After a chunk is populated, one random
 * column is tested and a type-99 rabbit may spawn on its surface. When a field_150431_aC block is
 * placed while func_72896_J holds, its layer count is raised by one. Both handlers return at once
 * when field_72995_K is set, and both draw from one shared Random.
 */
package com.miderix.events;

import java.util.Random;

import net.minecraft.block.BlockSnow;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class WinterBiomeEvents {
    private static final Random RANDOM = new Random();
    private static final double KILLER_RABBIT_CHANCE = 0.10D;

    @SubscribeEvent
    public void onPopulateChunk(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        if (world.field_72995_K) {
            return;
        }

        // Each coordinate is the chunk's base block plus 0 to 15: chunk (2, -1) picks x in 32 to
        // 47 and z in -16 to -1.
        int x = event.getChunkX() * 16 + RANDOM.nextInt(16);
        int z = event.getChunkZ() * 16 + RANDOM.nextInt(16);

        BlockPos surface = world.func_175672_r(new BlockPos(x, 0, z));
        if (!isWinterBiome(world, surface)) {
            return;
        }

        // nextDouble returns 0 up to 1, so the spawn goes ahead only for values at or below 0.10,
        // about one populated cold column in ten.
        if (RANDOM.nextDouble() > KILLER_RABBIT_CHANCE) {
            return;
        }

        // Rabbit type 99 is the killer rabbit
        EntityRabbit rabbit = new EntityRabbit(world);
        rabbit.func_175529_r(99);
        // Centres the rabbit on the block, with a random yaw from 0 to 360 and zero pitch.
        rabbit.func_70012_b(surface.func_177958_n() + 0.5D, surface.func_177956_o(), surface.func_177952_p() + 0.5D, RANDOM.nextFloat() * 360.0F, 0.0F);

        world.func_72838_d(rabbit);
    }

    @SubscribeEvent
    public void onSnowPlace(BlockEvent.PlaceEvent event) {
        World world = event.getWorld();
        if (world.field_72995_K) {
            return;
        }

        BlockPos pos = event.getPos();
        // The state is read back from the world at the event's position rather than taken from the
        // event.
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() != Blocks.field_150431_aC) {
            return;
        }

        if (!world.func_72896_J()) {
            return;
        }

        if (!isWinterBiome(world, pos)) {
            return;
        }

        growSnowLayer(world, pos);
    }

    private static void growSnowLayer(World world, BlockPos pos) {
        IBlockState layerState = world.func_180495_p(pos);
        if (layerState.func_177230_c() == Blocks.field_150431_aC) {
            int layers = layerState.func_177229_b(BlockSnow.field_176315_a);
            // A 3-layer block becomes 4. A full 8-layer block is left unchanged, and a new default
            // layer is placed above it, but only when func_175623_d is true for that spot.
            if (layers < 8) {
                world.func_180501_a(pos, layerState.func_177226_a(BlockSnow.field_176315_a, layers + 1), 3);
                return;
            }

            BlockPos abovePos = pos.func_177984_a();
            if (world.func_175623_d(abovePos)) {
                world.func_180501_a(abovePos, Blocks.field_150431_aC.func_176223_P(), 3);
            }
            return;
        }

        // When pos holds some other block, a default-state layer is placed there only if
        // func_175623_d is true for pos.
        if (world.func_175623_d(pos)) {
            world.func_180501_a(pos, Blocks.field_150431_aC.func_176223_P(), 3);
        }
    }

    private static boolean isWinterBiome(World world, BlockPos pos) {
        Biome biome = world.func_180494_b(pos);
        return biome.func_150559_j() || biome.func_180626_a(pos) <= 0.15F;
    }
}
