// Stand-in for Minecraft 1.12.2's EnumFacing (not the real class): only what the mod uses.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;

import com.google.common.base.Predicate;

public enum EnumFacing implements IStringSerializable {
    DOWN(0, 1, -1, 0, -1, 0),
    UP(1, 0, -1, 0, 1, 0),
    NORTH(2, 3, 2, 0, 0, -1),
    SOUTH(3, 2, 0, 0, 0, 1),
    WEST(4, 5, 1, -1, 0, 0),
    EAST(5, 4, 3, 1, 0, 0);

    /** By index: down, up, north, south, west, east. */
    public static final EnumFacing[] field_82609_l = values();
    /** By horizontal index: south, west, north, east. */
    public static final EnumFacing[] field_176754_o = { SOUTH, WEST, NORTH, EAST };

    private final int index;
    private final int opposite;
    private final int horizontalIndex;
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    EnumFacing(int index, int opposite, int horizontalIndex, int offsetX, int offsetY, int offsetZ) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    /** The horizontal facing for an index, taken modulo 4. */
    public static EnumFacing func_176731_b(int horizontalIndex) {
        return field_176754_o[Math.abs(horizontalIndex % 4)];
    }

    /** The facing for an index, taken modulo 6. */
    public static EnumFacing func_82600_a(int index) {
        return field_82609_l[Math.abs(index % 6)];
    }

    public EnumFacing func_176734_d() {
        return field_82609_l[opposite];
    }

    public int func_176736_b() {
        return horizontalIndex;
    }

    public int func_176745_a() {
        return index;
    }

    /** Turns clockwise seen from above. */
    public EnumFacing rotateY() {
        // UP and DOWN come back unchanged here, where Minecraft throws an IllegalStateException.
        return horizontalIndex < 0 ? this : field_176754_o[(horizontalIndex + 1) % 4];
    }

    public int getFrontOffsetX() {
        return offsetX;
    }

    public int getFrontOffsetY() {
        return offsetY;
    }

    public int getFrontOffsetZ() {
        return offsetZ;
    }

    @Override
    public String func_176610_l() {
        return name().toLowerCase();
    }

    public static enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
        HORIZONTAL;

        @Override
        public boolean apply(EnumFacing facing) {
            return facing != null && facing.horizontalIndex >= 0;
        }

        @Override
        public Iterator<EnumFacing> iterator() {
            return Arrays.asList(NORTH, EAST, SOUTH, WEST).iterator();
        }
    }
}
