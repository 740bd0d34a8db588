// Stand-in for Forge 1.12.2's PopulateChunkEvent (not the real class): only what the mod uses.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PopulateChunkEvent extends Event {
    private final World world;
    private final int chunkX;
    private final int chunkZ;

    /**
     * The generator, the random and the village flag are dropped here; Forge keeps them for
     * handlers.
     */
    public PopulateChunkEvent(IChunkGenerator generator, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
        this.world = world;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    public World getWorld() {
        return world;
    }

    public int getChunkX() {
        return chunkX;
    }

    public int getChunkZ() {
        return chunkZ;
    }

    /** A chunk has been populated. */
    public static class Post extends PopulateChunkEvent {
        public Post(IChunkGenerator generator, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
            super(generator, world, rand, chunkX, chunkZ, hasVillageGenerated);
        }
    }
}
