// Stand-in for Minecraft 1.12.2's EnumHand (not the real class): only what the mod uses.
package net.minecraft.util;

public enum EnumHand {
    MAIN_HAND, OFF_HAND;
}
