/*
 * Moves an entity into the world this teleporter was built for and builds a portal frame where it
 * arrives. The arrival method scales the entity's x and z by a per-pair factor and picks a height
 * by target dimension. In targets other than dimension 0 it lays a floor and clears room first,
 * then builds the frame. Finally it puts the entity inside the frame and zeroes its motion.
 */
package com.miderix.world.teleporter;

import com.miderix.init.ModBlocks;
import com.miderix.init.ModDimensions;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class TeleporterNephrimb extends Teleporter {

    /**
     * The destination world; all blocks are read and written here, never in the entity's own
     * world.
     */
    private final WorldServer world;

    public TeleporterNephrimb(WorldServer worldIn) {
        super(worldIn);
        this.world = worldIn;
    }

    @Override
    public void func_180266_a(Entity entity, float rotationYaw) {
        int sourceDim = entity.field_70170_p.field_73011_w.getDimension();
        int targetDim = this.world.field_73011_w.getDimension();

        // Nether to Nephrimb returns before any block is changed, leaving the entity's coordinates
        // as they were.
        if (sourceDim == -1 && targetDim == ModDimensions.NEPHRIMB_DIMENSION_ID) {return;}

        double scale = getCoordinateScale(sourceDim, targetDim);
        // Example: leaving dimension 0 at x = 100 for Nephrimb gives scale 0.5, so x = 50.
        int x = MathHelper.func_76128_c(entity.field_70165_t * scale);
        int z = MathHelper.func_76128_c(entity.field_70161_v * scale);

        int y;
        if (targetDim == ModDimensions.NEPHRIMB_DIMENSION_ID) {
            y = this.findNephrimbPortalY(x, z);
        } else if (targetDim == 0) {
            // In dimension 0 the frame is built at y = 0 with no floor or clearing.
            y = 0;
        } else {
            y = this.world.func_189649_b(x, z);
        }

        BlockPos pos = new BlockPos(x, y, z);

        if (targetDim != 0) {
            this.createSafePlatform(pos);
        }

        this.createPortalFrame(pos);

        // The frame's open interior spans y+1 to y+3 at this same x, so the entity is placed
        // inside the portal.
        entity.func_70012_b(x + 0.5D, y + 1.0D, z + 0.5D, entity.field_70177_z, entity.field_70125_A);
        // Zeroing motion keeps carried-over speed from moving the entity off the new spot.
        entity.field_70159_w = 0.0D;
        entity.field_70181_x = 0.0D;
        entity.field_70179_y = 0.0D;
    }

    private int findNephrimbPortalY(int x, int z) {
        int minY = 54;
        int maxY = 58;

        // The first free height from 54 to 58 wins; if none is free, 54 is used even though blocks
        // are there.
        for (int y = minY; y <= maxY; y++) {
            BlockPos pos = new BlockPos(x, y, z);
            if (this.isPortalSpaceFree(pos)) {return y;}
        }

        return minY;
    }

    private boolean isPortalSpaceFree(BlockPos center) {
        // The 5 by 5 slab checked here matches the frame's footprint, 25 positions in one x plane.
        for (int y = 0; y <= 4; y++) {
            for (int z = -2; z <= 2; z++) {
                BlockPos pos = center.func_177982_a(0, y, z);
                if (!this.world.func_175623_d(pos)) {return false;}
            }
        }
        return true;
    }

    private double getCoordinateScale(int sourceDim, int targetDim) {
        // Pairs not listed, such as Nether to dimension 0, keep coordinates at scale 1.
        if (sourceDim == -1 && targetDim == ModDimensions.NEPHRIMB_DIMENSION_ID) {return 4.0D;}
        if (sourceDim == ModDimensions.NEPHRIMB_DIMENSION_ID && targetDim == -1) {return 0.25D;}
        if (sourceDim == 0 && targetDim == ModDimensions.NEPHRIMB_DIMENSION_ID) {return 0.5D;}
        if (sourceDim == ModDimensions.NEPHRIMB_DIMENSION_ID && targetDim == 0) {return 2.0D;}
        return 1.0D;
    }

    private void createSafePlatform(BlockPos center) {
        // The floor block depends on the destination world, not on where the entity came from.
        IBlockState floor = this.world.field_73011_w.getDimension() == ModDimensions.NEPHRIMB_DIMENSION_ID
                ? ModBlocks.NEPHRACK.func_176223_P()
                : Blocks.field_150347_e.func_176223_P();

        for (int ox = -2; ox <= 2; ox++) {
            for (int oz = -2; oz <= 2; oz++) {
                this.world.func_180501_a(center.func_177982_a(ox, -1, oz), floor, 3);
            }
        }

        // Clearing starts at the centre's own height, so the floor placed one row lower is kept.
        for (int oy = 0; oy <= 5; oy++) {
            for (int ox = -2; ox <= 2; ox++) {
                for (int oz = -2; oz <= 2; oz++) {
                    this.world.func_175698_g(center.func_177982_a(ox, oy, oz));
                }
            }
        }
    }

    private void createPortalFrame(BlockPos origin) {
        // The ring goes in on the first pass: a portal block outside a whole ring removes itself.
        for (int pass = 0; pass < 2; pass++)
        for (int z = -2; z <= 2; z++) {
            for (int y = 0; y <= 4; y++) {
                // The border has 16 blocks and leaves a 3 by 3 interior.
                boolean isFrame = (z == -2 || z == 2 || y == 0 || y == 4);
                BlockPos pos = origin.func_177982_a(0, y, z);
                if (isFrame && pass == 0) {
                    this.world.func_180501_a(pos, ModBlocks.CRYING_OBSIDIAN.func_176223_P(), 3);
                } else if (!isFrame && pass == 1) {
                    this.world.func_180501_a(pos, ModBlocks.NEPHRIMB_PORTAL.func_176223_P(), 3);
                }
            }
        }
    }
}
