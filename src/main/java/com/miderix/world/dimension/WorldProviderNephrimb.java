/*
 * Sets up the Nephrimb dimension. It installs BiomeProviderNephrimb, builds a
 * ChunkGeneratorNephrimb on each request, rules out rain, snow and ice, and returns constant
 * colour vectors along with a slowly oscillating float from func_76563_a.
 */
package com.miderix.world.dimension;

import com.miderix.init.ModDimensions;
import com.miderix.world.biome.BiomeProviderNephrimb;
import com.miderix.world.gen.ChunkGeneratorNephrimb;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;

public class WorldProviderNephrimb extends WorldProvider
{
    @Override
    protected void func_76572_b()
    {
        this.field_76578_c = new BiomeProviderNephrimb();
        this.field_191067_f = true;
    }

    @Override
    public DimensionType func_186058_p()
    {
        return ModDimensions.NEPHRIMB;
    }

    @Override
    public IChunkGenerator func_186060_c()
    {
        // Each call creates a new generator, which reads its seed from field_76579_a.
        return new ChunkGeneratorNephrimb(field_76579_a);
    }

    @Override
    public boolean func_76567_e()
    {
        return false;
    }

    @Override
    public boolean func_76569_d()
    {
        return true;
    }

    @Override
    public boolean func_177500_n()
    {
        return false;
    }

    @Override
    public boolean canDoRainSnowIce(Chunk chunk)
    {
        return false;
    }

    @Override
    public float func_76563_a(long worldTime, float partialTicks)
    {
        // A sine amplitude of 0.015 keeps the result between 0.235 and 0.265. The cycle repeats
        // every 2π / 0.00035 ≈ 17952 units of worldTime.
        return 0.25F + (float) Math.sin((worldTime + partialTicks) * 0.00035D) * 0.015F;
    }

    @Override
    public Vec3d getSkyColor(Entity cameraEntity, float partialTicks)
    {
        // Components range from 0 to 1. The camera and partialTicks are ignored, so the colour
        // never changes.
        return new Vec3d(0.15D, 0.55D, 0.18D);
    }

    @Override
    public Vec3d func_76562_b(float celestialAngle, float partialTicks)
    {
        return new Vec3d(0.12D, 0.32D, 0.16D);
    }

    @Override
    public float func_76571_f()
    {
        return -1000.0F;
    }
}
