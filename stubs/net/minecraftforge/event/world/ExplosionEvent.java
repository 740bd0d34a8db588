// Stand-in for Forge 1.12.2's ExplosionEvent (not the real class): only what the mod uses.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ExplosionEvent extends Event {
    private final World world;
    private final Explosion explosion;

    public ExplosionEvent(World world, Explosion explosion) {
        this.world = world;
        this.explosion = explosion;
    }

    public World getWorld() {
        return world;
    }

    public Explosion getExplosion() {
        return explosion;
    }

    /** An explosion is about to happen; canceling stops it. */
    public static class Start extends ExplosionEvent {
        public Start(World world, Explosion explosion) {
            super(world, explosion);
        }
    }

    /** The blocks an explosion will affect; the list may be changed. */
    public static class Detonate extends ExplosionEvent {
        /**
         * The entity list is dropped in this stub; Forge keeps it, and handlers may change it
         * through getAffectedEntities.
         */
        public Detonate(World world, Explosion explosion, List<Entity> entityList) {
            super(world, explosion);
        }

        public List<BlockPos> getAffectedBlocks() {
            return getExplosion().getAffectedBlockPositions();
        }
    }
}
