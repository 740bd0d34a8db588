/*
 * Lights a portal when a player on the server right-clicks with Items.field_151033_d near
 * ModBlocks.CRYING_OBSIDIAN. It looks for a 5-wide, 5-tall frame around the fire position, then
 * around the clicked block, trying the Z axis before the X axis. If the frame passes the dimension
 * rule, its 3x3 interior is filled with ModBlocks.NEPHRIMB_PORTAL, the item takes 1 damage unless
 * field_75098_d is set, and the event is cancelled with SUCCESS. A click that has obsidian nearby
 * but no valid frame is cancelled with FAIL. The handler runs at HIGHEST priority, so it acts
 * before handlers of lower priority.
 */
package com.miderix.events;

import com.miderix.init.ModBlocks;
import com.miderix.init.ModDimensions;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class NephrimbPortalActivationEvents {

    /**
     * Axis code meaning the frame's width runs along z; getPortalPos applies side offsets to z for
     * this code.
     */
    private static final int AXIS_Z = 0;
    /**
     * Axis code meaning the width runs along x.
     */
    private static final int AXIS_X = 1;

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        World world = event.getWorld();
        if (world.field_72995_K) {
            return;
        }

        ItemStack stack = event.getItemStack();
        // Empty stacks and every other item leave the event untouched.
        if (stack.func_190926_b() || stack.func_77973_b() != Items.field_151033_d) {
            return;
        }

        BlockPos clickedPos = event.getPos();
        BlockPos firePos = clickedPos.func_177972_a(event.getFace());

        // With no crying obsidian within 3 blocks horizontally and 5 vertically of either
        // position, the method returns without cancelling, so ordinary use of the item goes ahead.
        if (!isNearCryingObsidian(world, clickedPos) && !isNearCryingObsidian(world, firePos)) {
            return;
        }

        // firePos is tried first and clickedPos is the fallback, which covers a click whose face
        // leads out of the frame.
        FrameData frame = findFrame(world, firePos);
        if (frame == null) {
            frame = findFrame(world, clickedPos);
        }

        // Once obsidian is nearby, an invalid frame is cancelled with FAIL, so the item's normal
        // action does not happen there.
        if (frame == null) {
            cancelActivation(event);
            return;
        }

        if (!canActivateFrame(world, frame)) {
            cancelActivation(event);
            return;
        }

        // Interior blocks are written before the item is damaged and the event is cancelled.
        fillPortal(world, frame.bottomCenter, frame.axis);

        if (!event.getEntityPlayer().field_71075_bZ.field_75098_d) {
            stack.func_77972_a(1, event.getEntityPlayer());
        }

        cancelSuccess(event);
    }

    /**
     * Denies both block use and item use and cancels the event; cancelSuccess does the same and
     * differs only in reporting SUCCESS instead of FAIL.
     */
    private static void cancelActivation(PlayerInteractEvent.RightClickBlock event) {
        event.setUseBlock(Event.Result.DENY);
        event.setUseItem(Event.Result.DENY);
        event.setCanceled(true);
        event.setCancellationResult(EnumActionResult.FAIL);
    }

    private static void cancelSuccess(PlayerInteractEvent.RightClickBlock event) {
        event.setUseBlock(Event.Result.DENY);
        event.setUseItem(Event.Result.DENY);
        event.setCanceled(true);
        event.setCancellationResult(EnumActionResult.SUCCESS);
    }

    /**
     * Dimension -1 always refuses, and dimension 0 allows only a frame whose bottom row is at y 0.
     * NEPHRIMB_DIMENSION_ID allows any frame, and every other id refuses; for example, a frame at
     * y 64 in dimension 0 returns false.
     */
    private static boolean canActivateFrame(World world, FrameData frame) {
        int dimension = world.field_73011_w.getDimension();

        if (dimension == -1) {
            return false;
        }

        if (dimension == 0) {
            return frame.bottomCenter.func_177956_o() == 0;
        }

        return dimension == ModDimensions.NEPHRIMB_DIMENSION_ID;
    }

    /**
     * When frames exist on both axes, the Z frame wins.
     */
    private static FrameData findFrame(World world, BlockPos pos) {
        FrameData frame = findFrameByAxis(world, pos, AXIS_Z);
        if (frame != null) {
            return frame;
        }

        return findFrameByAxis(world, pos, AXIS_X);
    }

    /**
     * Tests 25 candidate bottom centres, from pos down 0..4 and sideways -2..2 along the axis, and
     * returns the first that isFrame accepts. Example: pos at interior side +1, height 2 of a Z
     * frame is matched at yOffset 2, sideOffset 1, since pos.add(0, -2, -1) is the bottom centre.
     */
    private static FrameData findFrameByAxis(World world, BlockPos pos, int axis) {
        for (int yOffset = 0; yOffset <= 4; yOffset++) {
            for (int sideOffset = -2; sideOffset <= 2; sideOffset++) {
                BlockPos bottomCenter;

                if (axis == AXIS_Z) {
                    bottomCenter = pos.func_177982_a(0, -yOffset, -sideOffset);
                } else {
                    bottomCenter = pos.func_177982_a(-sideOffset, -yOffset, 0);
                }

                if (isFrame(world, bottomCenter, axis)) {
                    return new FrameData(bottomCenter, axis);
                }
            }
        }

        return null;
    }

    /**
     * Checks a 5x5 plane with sides -2..2 and heights 0..4. All 16 border cells, corners included,
     * must be crying obsidian. The 9 interior cells must each be air or NEPHRIMB_PORTAL, so a
     * frame that is already partly filled can be lit again.
     */
    private static boolean isFrame(World world, BlockPos bottomCenter, int axis) {
        for (int side = -2; side <= 2; side++) {
            for (int y = 0; y <= 4; y++) {
                BlockPos checkPos = getPortalPos(bottomCenter, axis, side, y);
                boolean isBorder = side == -2 || side == 2 || y == 0 || y == 4;
                Block block = world.func_180495_p(checkPos).func_177230_c();

                if (isBorder) {
                    if (block != ModBlocks.CRYING_OBSIDIAN) {
                        return false;
                    }
                } else if (!world.func_175623_d(checkPos) && block != ModBlocks.NEPHRIMB_PORTAL) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Scans 7 x 11 x 7 = 539 positions and returns at the first crying obsidian found.
     */
    private static boolean isNearCryingObsidian(World world, BlockPos center) {
        for (int x = -3; x <= 3; x++) {
            for (int y = -5; y <= 5; y++) {
                for (int z = -3; z <= 3; z++) {
                    if (world.func_180495_p(center.func_177982_a(x, y, z)).func_177230_c() == ModBlocks.CRYING_OBSIDIAN) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Sets all 9 interior cells (side -1..1, height 1..3) to the portal's default state, passing
     * flag 3 to func_180501_a.
     */
    private static void fillPortal(World world, BlockPos bottomCenter, int axis) {
        for (int side = -1; side <= 1; side++) {
            for (int y = 1; y <= 3; y++) {
                world.func_180501_a(
                        getPortalPos(bottomCenter, axis, side, y),
                        ModBlocks.NEPHRIMB_PORTAL.func_176223_P(),
                        3
                );
            }
        }
    }

    /**
     * Maps plane coordinates to a world position: AXIS_Z puts side on z, and any other code puts
     * it on x.
     */
    private static BlockPos getPortalPos(BlockPos bottomCenter, int axis, int side, int y) {
        if (axis == AXIS_Z) {
            return bottomCenter.func_177982_a(0, y, side);
        }

        return bottomCenter.func_177982_a(side, y, 0);
    }

    /**
     * A matched frame: the middle block of its bottom border row and its axis code.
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
