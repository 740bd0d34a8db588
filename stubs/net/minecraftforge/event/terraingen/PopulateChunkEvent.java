// Stand-in for Forge 1.12.2's PopulateChunkEvent (not the real class): only what the mod uses.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PopulateChunkEvent extends Event {
    private final IChunkGenerator generator;
    private final World world;
    private final Random rand;
    private final int chunkX;
    private final int chunkZ;
    private final boolean hasVillageGenerated;

    public PopulateChunkEvent(IChunkGenerator generator, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
        this.generator = generator;
        this.world = world;
        this.rand = rand;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.hasVillageGenerated = hasVillageGenerated;
    }

    public IChunkGenerator getGenerator() {
        return generator;
    }

    public World getWorld() {
        return world;
    }

    public Random getRand() {
        return rand;
    }

    public int getChunkX() {
        return chunkX;
    }

    public int getChunkZ() {
        return chunkZ;
    }

    public boolean isHasVillageGenerated() {
        return hasVillageGenerated;
    }

    /** A chunk has been populated. */
    public static class Post extends PopulateChunkEvent {
        public Post(IChunkGenerator generator, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
            super(generator, world, rand, chunkX, chunkZ, hasVillageGenerated);
        }
    }
}
