// Stand-in for Minecraft 1.12.2's BlockRenderLayer (not the real class): only what the mod uses.
package net.minecraft.util;

public enum BlockRenderLayer {
    SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT;
}
