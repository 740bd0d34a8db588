// Stand-in for Minecraft 1.12.2's IStringSerializable (not the real class): only what the mod uses.
package net.minecraft.util;

public interface IStringSerializable {
    /** The name used for a block state property's value. */
    String func_176610_l();
}
