/*
 * Maps block x and z to one of three Nephrimb biomes with a fixed trigonometric formula that uses
 * no seed, so every world gets the same layout. Point lookups and rectangle fills all end in
 * getBiomeByNoise. Rectangles are written row-major as x + z * width, the order
 * ChunkGeneratorNephrimb copies into chunk biome bytes. getHeight in that generator repeats both
 * formulas, which keeps terrain shape and biome labels aligned.
 */
package com.miderix.world.biome;

import com.miderix.init.ModBiomes;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;

public class BiomeProviderNephrimb extends BiomeProvider
{
    private static final List<Biome> BIOMES = Lists.newArrayList(
            ModBiomes.NEPHRIMB_WASTELANDS,
            ModBiomes.NEPHRIMB_HILLS,
            ModBiomes.NEPHRIMB_ACID_OCEAN
    );

    @Override
    public Biome func_180631_a(BlockPos pos)
    {
        return getBiomeByNoise(pos.func_177958_n(), pos.func_177952_p());
    }

    @Override
    public Biome func_180300_a(BlockPos pos, Biome defaultBiome)
    {
        return func_180631_a(pos);
    }

    @Override
    public Biome[] func_76937_a(Biome[] oldBiomeList, int x, int z, int width, int depth)
    {
        return func_76931_a(oldBiomeList, x, z, width, depth, true);
    }

    @Override
    public Biome[] func_76933_b(Biome[] biomes, int x, int z, int width, int length)
    {
        return func_76931_a(biomes, x, z, width, length, true);
    }

    @Override
    public Biome[] func_76931_a(Biome[] biomes, int x, int z, int width, int height, boolean cacheFlag)
    {
        // The caller's array is reused only when it is large enough, so callers must use the
        // returned array. cacheFlag is ignored.
        if (biomes == null || biomes.length < width * height)
        {
            biomes = new Biome[width * height];
        }

        for (int dz = 0; dz < height; dz++)
        {
            for (int dx = 0; dx < width; dx++)
            {
                int worldX = x + dx;
                int worldZ = z + dz;
                // With width 16, area cell (3, 2) lands at index 3 + 2 * 16 = 35.
                biomes[dx + dz * width] = getBiomeByNoise(worldX, worldZ);
            }
        }

        return biomes;
    }

    @Override
    public boolean func_76940_a(int x, int z, int radius, List<Biome> allowed)
    {
        // Returns true whenever any Nephrimb biome is allowed, whatever x, z and radius are.
        return allowed.contains(ModBiomes.NEPHRIMB_WASTELANDS)
                || allowed.contains(ModBiomes.NEPHRIMB_HILLS)
                || allowed.contains(ModBiomes.NEPHRIMB_ACID_OCEAN);
    }

    @Override
    public BlockPos func_180630_a(int x, int z, int range, List<Biome> biomes, Random random)
    {
        if (biomes.isEmpty())
        {
            return null;
        }

        // Each offset is uniform in [-range, range]. The point is never checked against the biomes
        // list.
        int randomX = x + random.nextInt(range * 2 + 1) - range;
        int randomZ = z + random.nextInt(range * 2 + 1) - range;
        return new BlockPos(randomX, 0, randomZ);
    }

    @Override
    public List<Biome> func_76932_a()
    {
        return BIOMES;
    }

    private Biome getBiomeByNoise(int x, int z)
    {
        double oceanNoise = Math.sin(x * 0.003D) + Math.cos(z * 0.003D) + Math.sin((x + z) * 0.0015D);

        // Each term lies in [-1, 1], so the sum spans [-3, 3]. The threshold -1.65 sits inside
        // getHeight's ocean ramp of -1.25 to -1.85, so the label switches partway through the
        // height blend.
        if (oceanNoise < -1.65D)
        {
            return ModBiomes.NEPHRIMB_ACID_OCEAN;
        }

        double hillNoise = Math.sin(x * 0.005D) + Math.cos(z * 0.005D) + Math.sin((x - z) * 0.002D);

        // Ocean is tested first, so it wins wherever both thresholds hold.
        if (hillNoise > 1.75D)
        {
            return ModBiomes.NEPHRIMB_HILLS;
        }

        return ModBiomes.NEPHRIMB_WASTELANDS;
    }
}
