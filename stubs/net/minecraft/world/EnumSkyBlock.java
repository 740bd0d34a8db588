// Stand-in for Minecraft 1.12.2's EnumSkyBlock (not the real class): only what the mod uses.
package net.minecraft.world;

/** Light from the sky, or from blocks. */
public enum EnumSkyBlock {
    SKY, BLOCK;
}
