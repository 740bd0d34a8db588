// Stand-in for Minecraft 1.12.2's IChunkProvider (not the real class): only what the mod uses.
package net.minecraft.world.chunk;

/** A world's source of chunks; world generators are handed it and the mod uses nothing of it. */
public interface IChunkProvider {
}
