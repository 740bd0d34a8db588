// Stand-in for Minecraft 1.12.2's Rotation (not the real class): only what the mod uses.
package net.minecraft.util;

/** Quarter turns clockwise seen from above. */
public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public EnumFacing func_185831_a(EnumFacing facing) {
        EnumFacing result = facing;
        for (int i = 0; i < ordinal(); i++) {
            result = result.rotateY();
        }
        return result;
    }
}
