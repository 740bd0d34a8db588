// Stand-in for Minecraft 1.12.2's IEntityLivingData (not the real class): only what the mod uses.
package net.minecraft.entity;

public interface IEntityLivingData {
}
