// Stand-in for Minecraft 1.12.2's RayTraceResult (not the real class): only what the mod uses.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public RayTraceResult.Type field_72313_a;
    public Vec3d field_72307_f;
    public EnumFacing sideHit;
    private final BlockPos blockPos;

    public RayTraceResult(Type type, Vec3d hitVec, EnumFacing side, BlockPos pos) {
        field_72313_a = type;
        field_72307_f = hitVec;
        sideHit = side;
        blockPos = pos;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }

    public static enum Type {
        MISS, BLOCK, ENTITY;
    }
}
