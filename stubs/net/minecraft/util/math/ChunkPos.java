// Stand-in for Minecraft 1.12.2's ChunkPos (not the real class): only what the mod uses.
package net.minecraft.util.math;

/** The mod passes none (null) to PlacementSettings. */
public class ChunkPos {
}
