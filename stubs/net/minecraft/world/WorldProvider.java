// Stand-in for Minecraft 1.12.2's WorldProvider (not the real class): only what the mod uses.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;

/**
 * What makes a dimension: its number, biomes, chunk generator, sky and time of day. The base
 * is the overworld's: one biome everywhere and no generator, so its chunks start empty.
 */
public abstract class WorldProvider {
    public World field_76579_a;
    public BiomeProvider field_76578_c;
    /** Whether the dimension has sky light. */
    public boolean field_191067_f;
    private int dimension;

    public final void setWorld(World world) {
        field_76579_a = world;
        func_76572_b();
    }

    /** Sets up the biome provider and the sky. */
    protected void func_76572_b() {
        field_191067_f = true;
        field_76578_c = new BiomeProvider();
    }

    public void setDimension(int id) {
        dimension = id;
    }

    public int getDimension() {
        return dimension;
    }

    public abstract DimensionType func_186058_p();

    public IChunkGenerator func_186060_c() {
        return null;
    }

    public BiomeProvider getBiomeProvider() {
        return field_76578_c;
    }

    public boolean hasSkyLight() {
        return field_191067_f;
    }

    /** Where the sun stands: 0 at noon, 0.25 at sunset, 0.5 at midnight. */
    public float func_76563_a(long worldTime, float partialTicks) {
        // Linear here; Minecraft eases the angle with a cosine curve, so only the quarter marks
        // match.
        float angle = ((worldTime % 24000L) + partialTicks) / 24000.0F - 0.25F;
        return angle < 0.0F ? angle + 1.0F : angle;
    }

    /** Whether the dimension is a surface world (the overworld is). */
    public boolean func_76569_d() {
        return true;
    }

    public boolean func_76567_e() {
        return true;
    }

    /** Whether water boils away when placed. */
    public boolean func_177500_n() {
        return false;
    }

    public boolean canDoRainSnowIce(Chunk chunk) {
        return true;
    }

    public float func_76571_f() {
        return 128.0F;
    }

    public Vec3d getSkyColor(Entity cameraEntity, float partialTicks) {
        // Fixed in this stub; Minecraft works it out from the biome's temperature and the time of
        // day.
        return new Vec3d(0.5D, 0.7D, 1.0D);
    }

    public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
        return new Vec3d(0.75D, 0.85D, 1.0D);
    }
}
