/*
 * Builds Nephrimb chunks as a heightmap: bedrock at y 0, nephrack up to a blended column height,
 * and acid filling any gap up to sea level 32. getHeight recomputes the biome provider's two trig
 * formulas, turns them into soft ocean and hill masks, and mixes three noise-based height
 * profiles. smoothNoise is seeded value noise on a grid, smoothed with a quintic fade. Each
 * chunk's biome bytes are copied from a 16 by 16 biome grid, and population later scatters magma
 * patches on high nephrack.
 */
package com.miderix.world.gen;

import com.miderix.init.ModBlocks;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;

public class ChunkGeneratorNephrimb implements IChunkGenerator
{
    private static final int SEA_LEVEL = 32;

    private final World world;
    private final long seed;
    private final Random random;

    private final IBlockState nephrack = ModBlocks.NEPHRACK.func_176223_P();
    private final IBlockState acid = ModBlocks.ACID.func_176223_P();
    private final IBlockState bedrock = Blocks.field_150357_h.func_176223_P();

    public ChunkGeneratorNephrimb(World world)
    {
        this.world = world;
        this.seed = world.func_72905_C();
        this.random = new Random(this.seed);
    }

    @Override
    public Chunk func_185932_a(int chunkX, int chunkZ)
    {
        ChunkPrimer primer = new ChunkPrimer();

        this.generateTerrain(chunkX, chunkZ, primer);

        Chunk chunk = new Chunk(this.world, primer, chunkX, chunkZ);

        // The request starts at the chunk's block origin. BiomeProviderNephrimb fills it as x + z
        // * 16, and the copy below relies on that layout.
        Biome[] biomes = this.world.func_72959_q().func_76933_b(
                null,
                chunkX * 16,
                chunkZ * 16,
                16,
                16
        );

        byte[] biomeArray = chunk.func_76605_m();

        // The loop bound is the chunk's byte array length, so biomes must hold at least that many
        // entries, which a 16 by 16 request supplies.
        for (int i = 0; i < biomeArray.length; i++)
        {
            biomeArray[i] = (byte) Biome.func_185362_a(biomes[i]);
        }

        chunk.func_76603_b();
        return chunk;
    }

    @Override
    public void func_185931_b(int chunkX, int chunkZ)
    {
        // The seed mixes the world seed with the chunk coordinates using the same multipliers as
        // valueNoise, so populating the same chunk repeats the same choices.
        Random rand = new Random(this.world.func_72905_C() + chunkX * 341873128712L + chunkZ * 132897987541L);
        generatePyroxene(chunkX, chunkZ, rand);
    }

    @Override
    public boolean func_185933_a(Chunk chunkIn, int x, int z)
    {
        return false;
    }

    @Override
    public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos)
    {
        return this.world.func_180494_b(pos).func_76747_a(creatureType);
    }

    @Override
    public BlockPos func_180513_a(World worldIn, String structureName, BlockPos position, boolean findUnexplored)
    {
        return null;
    }

    @Override
    public void func_180514_a(Chunk chunkIn, int x, int z)
    {
    }

    @Override
    public boolean func_193414_a(World worldIn, String structureName, BlockPos pos)
    {
        return false;
    }

    private void generatePyroxene(int chunkX, int chunkZ, Random rand)
    {
        // About one chunk in ten gets patches.
        if (rand.nextInt(10) != 0)
        {
            return;
        }

        int attempts = 3;

        for (int i = 0; i < attempts; i++)
        {
            int x = chunkX * 16 + rand.nextInt(16);
            int z = chunkZ * 16 + rand.nextInt(16);
            // Takes the y of the block func_175645_m returns, minus one. The ocean profile stays
            // within 18.5 to 29.5, so columns that are pure ocean always fail the y < 40 test.
            int y = this.world.func_175645_m(new BlockPos(x, 0, z)).func_177956_o() - 1;

            if (y < 40)
            {
                continue;
            }

            BlockPos center = new BlockPos(x, y, z);

            if (this.world.func_180495_p(center).func_177230_c() == ModBlocks.NEPHRACK)
            {
                // The radius is 2 to 4. With r = 2, the disc test dx² + dz² ≤ r² covers 13 cells.
                int radius = 2 + rand.nextInt(3);

                // Turn a round patch of surface nephrack into magma
                for (int dx = -radius; dx <= radius; dx++)
                {
                    for (int dz = -radius; dz <= radius; dz++)
                    {
                        if (dx * dx + dz * dz <= radius * radius)
                        {
                            BlockPos pos = center.func_177982_a(dx, 0, dz);

                            // Each cell is checked at the centre's y, so only nephrack at exactly
                            // that level becomes magma. Neighbouring columns at other heights stay
                            // as they are.
                            if (this.world.func_180495_p(pos).func_177230_c() == ModBlocks.NEPHRACK)
                            {
                                this.world.func_180501_a(
                                        pos,
                                        ModBlocks.NEPHRIMB_MAGMA.func_176223_P(),
                                        2
                                );
                            }
                        }
                    }
                }
            }
        }
    }

    private void generateTerrain(int chunkX, int chunkZ, ChunkPrimer primer)
    {
        for (int x = 0; x < 16; x++)
        {
            for (int z = 0; z < 16; z++)
            {
                int worldX = chunkX * 16 + x;
                int worldZ = chunkZ * 16 + z;

                int height = this.getHeight(worldX, worldZ);

                for (int y = 0; y < 256; y++)
                {
                    // y 0 is always bedrock. Because heights are at least 16, acid only appears in
                    // columns whose height is below 32, and cells above both levels are left
                    // unset.
                    if (y == 0)
                    {
                        primer.func_177855_a(x, y, z, this.bedrock);
                    }
                    else if (y <= height)
                    {
                        primer.func_177855_a(x, y, z, this.nephrack);
                    }
                    else if (y <= SEA_LEVEL)
                    {
                        primer.func_177855_a(x, y, z, this.acid);
                    }
                }
            }
        }
    }

    private int getHeight(int x, int z)
    {
        double oceanNoise = Math.sin(x * 0.003D) + Math.cos(z * 0.003D) + Math.sin((x + z) * 0.0015D);
        double hillNoise = Math.sin(x * 0.005D) + Math.cos(z * 0.005D) + Math.sin((x - z) * 0.002D);

        // The edges are reversed, so the mask grows as oceanNoise falls: 0 at -1.25 and above, 1
        // at -1.85 and below, and 0.5 at -1.55.
        double oceanMask = smoothStep(-1.25D, -1.85D, oceanNoise);
        double hillMask = smoothStep(1.35D, 2.05D, hillNoise);

        // Ocean takes priority. Scaling hills by 1 - ocean keeps the two masks summing to at most
        // 1, and wasteland takes the remainder.
        hillMask *= 1.0D - oceanMask;

        double wastelandMask = 1.0D - oceanMask - hillMask;

        if (wastelandMask < 0.0D)
        {
            wastelandMask = 0.0D;
        }

        double oceanHeight = this.getOceanHeight(x, z);
        double wastelandHeight = this.getWastelandHeight(x, z);
        double mountainHeight = this.getMountainHeight(x, z);

        // Blend the three terrain types by their masks
        int height = (int) Math.round(
                oceanHeight * oceanMask +
                        wastelandHeight * wastelandMask +
                        mountainHeight * hillMask
        );

        // Clamps the result to 16..156. A pure ocean column gives 18.5 to 29.5, so it never
        // reaches the lower bound.
        if (height < 16)
        {
            height = 16;
        }

        if (height > 156)
        {
            height = 156;
        }

        return height;
    }

    private double getOceanHeight(int x, int z)
    {
        // smoothNoise returns values in [-1, 1), so this profile stays between 18.5 and 29.5. The
        // shifted coordinates keep the two octaves from matching.
        return 24.0D +
                this.smoothNoise(x, z, 130.0D) * 4.0D +
                this.smoothNoise(x + 3000, z - 3000, 42.0D) * 1.5D;
    }

    private double getWastelandHeight(int x, int z)
    {
        // Three octaves around 58 give 46.8 to 69.2, which is always above sea level.
        return 58.0D +
                this.smoothNoise(x, z, 150.0D) * 7.0D +
                this.smoothNoise(x + 5000, z - 5000, 70.0D) * 3.0D +
                this.smoothNoise(x - 9000, z + 9000, 34.0D) * 1.2D;
    }

    private double getMountainHeight(int x, int z)
    {
        double broad = this.smoothNoise(x, z, 210.0D) * 18.0D;

        double ridgeNoise = this.smoothNoise(x + 12000, z - 12000, 95.0D);
        // 1 - |n| peaks where the noise crosses zero, and cubing it narrows the ridges: n = 0.5
        // gives 0.125.
        double ridge = 1.0D - Math.abs(ridgeNoise);

        if (ridge < 0.0D)
        {
            ridge = 0.0D;
        }

        ridge = ridge * ridge * ridge;

        double peaks = this.smoothNoise(x - 16000, z + 16000, 150.0D);

        if (peaks < 0.0D)
        {
            peaks = 0.0D;
        }

        double detail = this.smoothNoise(x - 7000, z + 7000, 38.0D) * 4.0D;

        double height = 78.0D +
                broad +
                ridge * 48.0D +
                peaks * peaks * 34.0D +
                detail;

        // The raw range is 56 to 182 (78 ± 18 broad, ridge up to 48, peaks up to 34, detail ± 4),
        // so either clamp can apply. The floor of 72 keeps hills above the wasteland maximum of
        // 69.2.
        if (height < 72.0D)
        {
            height = 72.0D;
        }

        if (height > 156.0D)
        {
            height = 156.0D;
        }

        return height;
    }

    private double smoothNoise(int x, int z, double scale)
    {
        // Coordinates are divided into grid cells of size scale. For example, x = 300 at scale 130
        // becomes 2.31, between lattice points 2 and 3, with tx ≈ 0.31 before fading.
        double gx = x / scale;
        double gz = z / scale;

        // fastFloor rounds negatives down rather than toward zero, so -0.5 falls in cell -1 and tx
        // stays in [0, 1).
        int x0 = this.fastFloor(gx);
        int z0 = this.fastFloor(gz);

        int x1 = x0 + 1;
        int z1 = z0 + 1;

        double tx = gx - x0;
        double tz = gz - z0;

        tx = this.fade(tx);
        tz = this.fade(tz);

        double a = this.valueNoise(x0, z0);
        double b = this.valueNoise(x1, z0);
        double c = this.valueNoise(x0, z1);
        double d = this.valueNoise(x1, z1);

        double ab = this.lerp(a, b, tx);
        double cd = this.lerp(c, d, tx);

        return this.lerp(ab, cd, tz);
    }

    private double smoothStep(double edge0, double edge1, double value)
    {
        double t = (value - edge0) / (edge1 - edge0);

        if (t < 0.0D)
        {
            t = 0.0D;
        }

        if (t > 1.0D)
        {
            t = 1.0D;
        }

        // This is 3t² − 2t³ on a clamped t, so results stay in [0, 1]. Passing edge1 below edge0
        // reverses the direction.
        return t * t * (3.0D - 2.0D * t);
    }

    // Deterministic pseudo-random value in [-1, 1) for a grid point
    private double valueNoise(int x, int z)
    {
        // The long products wrap on overflow. The result only has to repeat for the same seed, x
        // and z, and nextDouble then gives [0, 1), which maps to [-1, 1).
        long value = this.seed;
        value ^= x * 341873128712L;
        value ^= z * 132897987541L;
        value = value * value * 42317861L + value * 11L;

        return new Random(value).nextDouble() * 2.0D - 1.0D;
    }

    private int fastFloor(double value)
    {
        int i = (int) value;
        // The cast truncates toward zero, so values below it step down one: -2.3 casts to -2, and
        // since -2.3 < -2 the result is -3. Whole numbers are returned unchanged.
        return value < i ? i - 1 : i;
    }

    private double fade(double value)
    {
        // Computes 6t⁵ − 15t⁴ + 10t³, mapping 0, 0.5 and 1 to themselves with flat first and
        // second derivatives at the ends, so cell borders show no creases.
        return value * value * value * (value * (value * 6.0D - 15.0D) + 10.0D);
    }

    private double lerp(double a, double b, double t)
    {
        return a + (b - a) * t;
    }
}
