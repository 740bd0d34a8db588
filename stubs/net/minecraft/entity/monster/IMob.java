// Stand-in for Minecraft 1.12.2's IMob (not the real class): only what the mod uses.
package net.minecraft.entity.monster;

/** Marks a hostile mob. */
public interface IMob {
}
