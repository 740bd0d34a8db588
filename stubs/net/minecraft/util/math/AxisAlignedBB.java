// Stand-in for Minecraft 1.12.2's AxisAlignedBB (not the real class): only what the mod uses.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB {
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_72340_a = Math.min(x1, x2);
        field_72338_b = Math.min(y1, y2);
        field_72339_c = Math.min(z1, z2);
        field_72336_d = Math.max(x1, x2);
        field_72337_e = Math.max(y1, y2);
        field_72334_f = Math.max(z1, z2);
    }

    /** Grown by the amount on every side. */
    public AxisAlignedBB func_186662_g(double amount) {
        return new AxisAlignedBB(field_72340_a - amount, field_72338_b - amount, field_72339_c - amount,
                field_72336_d + amount, field_72337_e + amount, field_72334_f + amount);
    }

    /** Stretched toward the sign of each amount. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + Math.min(0, x), field_72338_b + Math.min(0, y), field_72339_c + Math.min(0, z),
                field_72336_d + Math.max(0, x), field_72337_e + Math.max(0, y), field_72334_f + Math.max(0, z));
    }

    public AxisAlignedBB offset(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public boolean intersects(AxisAlignedBB other) {
        return field_72340_a < other.field_72336_d && field_72336_d > other.field_72340_a
                && field_72338_b < other.field_72337_e && field_72337_e > other.field_72338_b
                && field_72339_c < other.field_72334_f && field_72334_f > other.field_72339_c;
    }

    /** Where the segment from start to end first enters the box, or null if it misses. */
    public RayTraceResult func_72327_a(Vec3d start, Vec3d end) {
        double[] from = { start.field_72450_a, start.field_72448_b, start.field_72449_c };
        double[] delta = { end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2] };
        double[] min = { field_72340_a, field_72338_b, field_72339_c };
        double[] max = { field_72336_d, field_72337_e, field_72334_f };
        // A start inside the box keeps enter at 0 and axis at -1, so the start point comes back;
        // Minecraft instead reports where the segment leaves through a face.
        double enter = 0.0D;
        double exit = 1.0D;
        int axis = -1;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(delta[i]) < 1.0E-7D) {
                if (from[i] < min[i] || from[i] > max[i]) {
                    return null;
                }
                continue;
            }
            double t1 = (min[i] - from[i]) / delta[i];
            double t2 = (max[i] - from[i]) / delta[i];
            if (t1 > t2) {
                double t = t1;
                t1 = t2;
                t2 = t;
            }
            if (t1 > enter) {
                enter = t1;
                axis = i;
            }
            exit = Math.min(exit, t2);
            if (enter > exit) {
                return null;
            }
        }
        EnumFacing side = axis == 0 ? (delta[0] > 0 ? EnumFacing.WEST : EnumFacing.EAST)
                : axis == 1 ? (delta[1] > 0 ? EnumFacing.DOWN : EnumFacing.UP)
                : (delta[2] > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH);
        Vec3d hit = new Vec3d(from[0] + delta[0] * enter, from[1] + delta[1] * enter, from[2] + delta[2] * enter);
        // The block position is taken from the floored hit point here, where Minecraft's
        // calculateIntercept leaves it at the origin.
        return new RayTraceResult(RayTraceResult.Type.BLOCK, hit, side, new BlockPos(hit.field_72450_a, hit.field_72448_b, hit.field_72449_c));
    }
}
