// Stand-in for Forge 1.12.2's LivingSpawnEvent (not the real class): only what the mod uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.world.World;

public class LivingSpawnEvent extends LivingEvent {
    private final World world;
    private final float x;
    private final float y;
    private final float z;

    public LivingSpawnEvent(EntityLiving entity, World world, float x, float y, float z) {
        super(entity);
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    /** May the mob spawn here? DENY stops it, ALLOW forces it. */
    public static class CheckSpawn extends LivingSpawnEvent {
        private final MobSpawnerBaseLogic spawner;

        public CheckSpawn(EntityLiving entity, World world, float x, float y, float z, MobSpawnerBaseLogic spawner) {
            super(entity, world, x, y, z);
            this.spawner = spawner;
        }

        public boolean isSpawner() {
            return spawner != null;
        }

        public MobSpawnerBaseLogic getSpawner() {
            return spawner;
        }
    }

    /** The mob is being set up after spawning; canceling skips its own setup. */
    public static class SpecialSpawn extends LivingSpawnEvent {
        public SpecialSpawn(EntityLiving entity, World world, float x, float y, float z) {
            super(entity, world, x, y, z);
        }
    }
}
