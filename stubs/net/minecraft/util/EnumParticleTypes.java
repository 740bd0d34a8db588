// Stand-in for Minecraft 1.12.2's EnumParticleTypes (not the real class): only what the mod uses.
package net.minecraft.util;

public enum EnumParticleTypes {
    EXPLOSION_NORMAL, EXPLOSION_HUGE, CRIT, SMOKE_NORMAL, FLAME, BLOCK_CRACK;
}
