/*
 * This portal block stays only inside a valid ModBlocks.CRYING_OBSIDIAN frame and moves players
 * between dimension 0 and ModDimensions.NEPHRIMB_DIMENSION_ID. func_176213_c, func_189540_a and
 * func_180634_a run only when world.field_72995_K is false, and each first calls isPortalAllowed.
 * That check locates the frame through findFrame, findFrameByAxis and isFrame, and on failure
 * removePortal clears the portal blocks around the position. Only func_180634_a goes on to
 * transfer an EntityPlayerMP through TeleporterNephrimb, gated by field_71088_bW.
 */
package com.miderix.blocks;

import com.miderix.init.ModBlocks;
import com.miderix.init.ModDimensions;
import com.miderix.world.teleporter.TeleporterNephrimb;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBreakable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class BlockNephrimbPortal extends BlockBreakable {

    /**
     * For AXIS_Z the side offset goes into the third argument of func_177982_a. For AXIS_X it goes
     * into the first.
     */
    private static final int AXIS_Z = 0;
    private static final int AXIS_X = 1;

    public BlockNephrimbPortal(String name) {
        super(Material.field_151567_E, false);
        setRegistryName(name);
        func_149663_c(name);
        func_149711_c(-1.0F);
        func_149752_b(6000000.0F);
        func_149715_a(0.75F);
        func_149672_a(SoundType.field_185853_f);
        func_149675_a(true);
    }

    @Override
    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
        if (world.field_72995_K) return;
        validateOrRemove(world, pos);
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
        if (world.field_72995_K) return;
        validateOrRemove(world, pos);
    }

    private void validateOrRemove(World world, BlockPos pos) {
        if (isPortalAllowed(world, pos)) return;
        removePortal(world, pos);
    }

    /**
     * Dimension -1 and a missing frame both fail. Apart from the dimension 0 height rule, only
     * NEPHRIMB_DIMENSION_ID passes, so any other dimension fails even with a full frame.
     */
    private boolean isPortalAllowed(World world, BlockPos pos) {
        int dim = world.field_73011_w.getDimension();

        if (dim == -1) return false;

        FrameData frame = findFrame(world, pos);
        if (frame == null) return false;

        // In dimension 0 the frame must sit at y=0; dimension 7 accepts any valid frame
        if (dim == 0) return frame.bottomCenter.func_177956_o() == 0;
        return dim == ModDimensions.NEPHRIMB_DIMENSION_ID;
    }

    /**
     * The AXIS_Z plane is tried first, so a cell that fits frames in both planes is reported as
     * AXIS_Z.
     */
    private FrameData findFrame(World world, BlockPos portalPos) {
        FrameData found = findFrameByAxis(world, portalPos, AXIS_Z);
        if (found != null) return found;
        return findFrameByAxis(world, portalPos, AXIS_X);
    }

    /**
     * A portal cell is one of the 3x3 interior cells, so the bottom-center lies 1 to 3 below it
     * and at most one step to either side. Nine candidates are tried, and the first full frame
     * wins. Example: a portal at (10, 65, 20) with AXIS_Z, yOff 1 and sideOff 0 gives bottomCenter
     * (10, 64, 20).
     */
    private FrameData findFrameByAxis(World world, BlockPos portalPos, int axis) {
        for (int yOff = 1; yOff <= 3; yOff++) {
            for (int sideOff = -1; sideOff <= 1; sideOff++) {
                BlockPos bottomCenter;

                if (axis == AXIS_Z) {
                    bottomCenter = portalPos.func_177982_a(0, -yOff, -sideOff);
                } else {
                    bottomCenter = portalPos.func_177982_a(-sideOff, -yOff, 0);
                }

                if (isFrame(world, bottomCenter, axis)) {
                    return new FrameData(bottomCenter, axis);
                }
            }
        }

        return null;
    }

    /**
     * The check covers a 5x5 square: side -2..2 and height 0..4. All 16 ring cells must be
     * CRYING_OBSIDIAN. Each inner cell must pass func_175623_d or already be NEPHRIMB_PORTAL, so a
     * frame that is already lit still validates.
     */
    private boolean isFrame(World world, BlockPos bottomCenter, int axis) {
        for (int side = -2; side <= 2; side++) {
            for (int y = 0; y <= 4; y++) {
                BlockPos check = getPortalPos(bottomCenter, axis, side, y);

                boolean isBorder =
                        side == -2 || side == 2 ||
                        y == 0 || y == 4;

                Block block = world.func_180495_p(check).func_177230_c();

                if (isBorder) {
                    if (block != ModBlocks.CRYING_OBSIDIAN) return false;
                } else {
                    if (!world.func_175623_d(check) && block != ModBlocks.NEPHRIMB_PORTAL) return false;
                }
            }
        }

        return true;
    }

    /**
     * Every block equal to this is cleared in a 7x9x7 box around brokenPos. Interior cells differ
     * by at most 2 in side and height, so the box reaches the whole 3x3 from any of them. It also
     * takes portal blocks of any other frame inside the box.
     */
    private void removePortal(World world, BlockPos brokenPos) {
        for (int x = -3; x <= 3; x++) {
            for (int y = -4; y <= 4; y++) {
                for (int z = -3; z <= 3; z++) {
                    BlockPos check = brokenPos.func_177982_a(x, y, z);

                    if (world.func_180495_p(check).func_177230_c() == this) {
                        world.func_175698_g(check);
                    }
                }
            }
        }
    }

    /**
     * getPortalPos(bottomCenter, axis, sideOff, yOff) gives back the portal position that
     * findFrameByAxis started from.
     */
    private BlockPos getPortalPos(BlockPos bottomCenter, int axis, int side, int y) {
        if (axis == AXIS_Z) {
            return bottomCenter.func_177982_a(0, y, side);
        }
        return bottomCenter.func_177982_a(side, y, 0);
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return field_185506_k;
    }

    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
        if (world.field_72995_K) return;

        if (!isPortalAllowed(world, pos)) {
            removePortal(world, pos);
            return;
        }

        if (!(entity instanceof EntityPlayerMP)) return;

        if (entity.func_184218_aH() || entity.func_184207_aI()) return;

        EntityPlayerMP player = (EntityPlayerMP) entity;

        // While field_71088_bW is positive, it is refilled and the contact ends. A transfer needs
        // it at zero or below.
        if (player.field_71088_bW > 0) {
            player.field_71088_bW = player.func_82147_ab();
            return;
        }

        // From NEPHRIMB_DIMENSION_ID the target is 0; from anywhere else it is
        // NEPHRIMB_DIMENSION_ID.
        int targetDimension = player.field_71093_bK == ModDimensions.NEPHRIMB_DIMENSION_ID ? 0 : ModDimensions.NEPHRIMB_DIMENSION_ID;
        WorldServer targetWorld = player.field_71133_b.func_71218_a(targetDimension);

        if (targetWorld == null) return;

        // The counter is set before the transfer, so contacts right after arrival take the early
        // branch above while it stays positive.
        player.field_71088_bW = player.func_82147_ab();

        player.field_71133_b.func_184103_al().transferPlayerToDimension(
                player,
                targetDimension,
                new TeleporterNephrimb(targetWorld)
        );
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_176214_u(IBlockState state) {
        return false;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public net.minecraft.item.Item func_180660_a(IBlockState state, java.util.Random rand, int fortune) {
        return null;
    }

    /**
     * This holds the result of a frame search: the matched bottom-center and the axis code.
     * isPortalAllowed reads bottomCenter for the dimension 0 rule.
     */
    private static class FrameData {

        private final BlockPos bottomCenter;
        private final int axis;

        private FrameData(BlockPos bottomCenter, int axis) {
            this.bottomCenter = bottomCenter;
            this.axis = axis;
        }
    }
}
