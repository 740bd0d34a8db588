// Stand-in for Minecraft 1.12.2's ITickable (not the real class): only what the mod uses.
package net.minecraft.util;

/** A tile entity that the world updates every tick. */
public interface ITickable {
    void func_73660_a();
}
