// Stand-in for Minecraft 1.12.2's Mirror (not the real class): only what the mod uses.
package net.minecraft.util;

/** LEFT_RIGHT flips north and south, FRONT_BACK flips east and west. */
public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The rotation that takes the facing to its mirror image. */
    public Rotation func_185800_a(EnumFacing facing) {
        boolean flips = (this == LEFT_RIGHT && facing.getFrontOffsetZ() != 0)
                || (this == FRONT_BACK && facing.getFrontOffsetX() != 0);
        return flips ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
