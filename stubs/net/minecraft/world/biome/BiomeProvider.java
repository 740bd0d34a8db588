// Stand-in for Minecraft 1.12.2's BiomeProvider (not the real class): only what the mod uses.
package net.minecraft.world.biome;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;

/** Which biome lies where. The base gives one biome everywhere, plains unless told otherwise. */
public class BiomeProvider {
    private final Biome biome;

    public BiomeProvider() {
        this(Biomes.field_76772_c);
    }

    public BiomeProvider(Biome biome) {
        this.biome = biome;
    }

    public Biome func_180631_a(BlockPos pos) {
        return biome;
    }

    public Biome func_180300_a(BlockPos pos, Biome defaultBiome) {
        return func_180631_a(pos);
    }

    public Biome[] func_76937_a(Biome[] biomes, int x, int z, int width, int depth) {
        return func_76931_a(biomes, x, z, width, depth, true);
    }

    public Biome[] func_76933_b(Biome[] biomes, int x, int z, int width, int depth) {
        return func_76931_a(biomes, x, z, width, depth, true);
    }

    /** The biomes of the area, x fastest. */
    public Biome[] func_76931_a(Biome[] biomes, int x, int z, int width, int depth, boolean cacheFlag) {
        Biome[] result = biomes == null || biomes.length < width * depth ? new Biome[width * depth] : biomes;
        for (int dz = 0; dz < depth; dz++) {
            for (int dx = 0; dx < width; dx++) {
                result[dz * width + dx] = func_180631_a(new BlockPos(x + dx, 0, z + dz));
            }
        }
        return result;
    }

    public boolean func_76940_a(int x, int z, int radius, List<Biome> allowed) {
        return allowed.contains(biome);
    }

    public BlockPos func_180630_a(int x, int z, int range, List<Biome> biomes, Random random) {
        // Always gives the given x and z and ignores the random; Minecraft picks a random point
        // within range when the biome is allowed.
        return biomes.contains(biome) ? new BlockPos(x, 0, z) : null;
    }

    public List<Biome> func_76932_a() {
        return Collections.unmodifiableList(Arrays.asList(biome));
    }
}
