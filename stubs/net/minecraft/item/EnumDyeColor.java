// Stand-in for Minecraft 1.12.2's EnumDyeColor (not the real class): only what the mod uses.
package net.minecraft.item;

import net.minecraft.util.IStringSerializable;

/** Wool and glass colours by block meta; dye items count the other way (15 - meta). */
public enum EnumDyeColor implements IStringSerializable {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    public int getMetadata() {
        return ordinal();
    }

    public static EnumDyeColor byMetadata(int meta) {
        // Masked to 0 to 15 here; the game's gives white for any meta out of range.
        return values()[meta & 15];
    }

    @Override
    public String func_176610_l() {
        return name().toLowerCase();
    }
}
