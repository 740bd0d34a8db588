// Stand-in for Minecraft 1.12.2's MobSpawnerBaseLogic (not the real class): only what the mod uses.
package net.minecraft.tileentity;

/** A mob spawner's logic; a spawn it makes names it. */
public abstract class MobSpawnerBaseLogic {
}
