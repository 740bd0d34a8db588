/*
 * Every 100 ticks, in worlds where field_72995_K is false, scans a cube around each player for
 * portal blocks and keeps only portals whose interior is exactly 10 by 10 portal blocks inside a
 * complete ring of frame blocks. onWorldTick hands each player's position to checkAround, which
 * takes the first portal block it meets and validates it through isValidLargePortal on both
 * horizontal axes. Validation walks to a corner of the portal, counts width and height from there,
 * then checks the whole 12 by 12 rectangle. When that first block fails, destroyPortal clears the
 * failing portal blocks around it.
 */
package com.miderix.events;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

// Tar bort nether-portaler nära spelare om de inte är exakt 10x10 inuti en hel obsidianram
@Mod.EventBusSubscriber(modid = "bth")
public class PortalBlocker {

    /**
     * Interior size with the frame excluded; hasValidFrame adds one ring around it, so a valid
     * portal spans 12 by 12 blocks.
     */
    private static final int REQUIRED_PORTAL_WIDTH = 10;
    private static final int REQUIRED_PORTAL_HEIGHT = 10;
    /**
     * Half the side of each scanned cube: offsets from -16 to 16 give 33 blocks per side, which is
     * 35937 positions per scan.
     */
    private static final int CHECK_RADIUS = 16;

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        // Only the END phase is handled, so the time test below runs once per world tick rather
        // than once per phase.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.world == null) return;
        if (event.world.field_72995_K) return;
        // The time is tested modulo 100, so scans run at values 0, 100, 200 and so on, and every
        // other tick skips the whole handler.
        if (event.world.func_82737_E() % 100L != 0L) return;

        // Each player gets a separate scan, so players standing close together cover overlapping
        // cubes and the same portal can be validated more than once in one pass.
        for (EntityPlayer player : event.world.field_73010_i) {
            checkAround(event.world, player.func_180425_c());
        }
    }

    // Endast det första portalblocket som hittas runt spelaren kontrolleras
    private static void checkAround(World world, BlockPos center) {
        // The loop order is x, then y, then z, so the first portal block found has the lowest x
        // offset, then the lowest y, then the lowest z.
        for (int x = -CHECK_RADIUS; x <= CHECK_RADIUS; x++) {
            for (int y = -CHECK_RADIUS; y <= CHECK_RADIUS; y++) {
                for (int z = -CHECK_RADIUS; z <= CHECK_RADIUS; z++) {
                    BlockPos check = center.func_177982_a(x, y, z);
                    if (world.func_180495_p(check).func_177230_c() != Blocks.field_150427_aO) continue;

                    if (!isValidLargePortal(world, check)) {
                        destroyPortal(world, check);
                    }
                    // The method returns after the first portal block whether it passed or failed,
                    // so at most one validation and one clear-up run per player per scan.
                    return;
                }
            }
        }
    }

    private static boolean isValidLargePortal(World world, BlockPos portalPos) {
        // The X check runs first and the Z check runs only when it fails; passing either one is
        // enough.
        return isValidPortalOnXAxis(world, portalPos) || isValidPortalOnZAxis(world, portalPos);
    }

    private static boolean isValidPortalOnXAxis(World world, BlockPos portalPos) {
        // Width, height and frame are all measured from the corner found here, so the given portal
        // block may sit anywhere inside the portal.
        BlockPos min = findMinimum(world, portalPos, true);
        // The && chain stops at the first mismatch, so the 144-position frame scan runs only when
        // both counts equal 10.
        return getPortalWidth(world, min, true) == REQUIRED_PORTAL_WIDTH &&
               getPortalHeight(world, min) == REQUIRED_PORTAL_HEIGHT &&
               hasValidFrame(world, min, true);
    }

    private static boolean isValidPortalOnZAxis(World world, BlockPos portalPos) {
        BlockPos min = findMinimum(world, portalPos, false);
        return getPortalWidth(world, min, false) == REQUIRED_PORTAL_WIDTH &&
               getPortalHeight(world, min) == REQUIRED_PORTAL_HEIGHT &&
               hasValidFrame(world, min, false);
    }

    /**
     * Walks from pos for as long as the neighbouring block is a portal block, first along one
     * fixed direction and then along the width axis chosen by xAxis. The counts and frame offsets
     * that follow all step by positive offsets from the result, so it has to be the corner they
     * grow from.
     */
    private static BlockPos findMinimum(World world, BlockPos pos, boolean xAxis) {
        BlockPos result = pos;

        while (world.func_180495_p(result.func_177977_b()).func_177230_c() == Blocks.field_150427_aO) {
            result = result.func_177977_b();
        }

        if (xAxis) {
            while (world.func_180495_p(result.func_177976_e()).func_177230_c() == Blocks.field_150427_aO) {
                result = result.func_177976_e();
            }
        } else {
            while (world.func_180495_p(result.func_177978_c()).func_177230_c() == Blocks.field_150427_aO) {
                result = result.func_177978_c();
            }
        }

        return result;
    }

    /**
     * Counts consecutive portal blocks along the width axis in min's own row, starting at offset
     * 0, and stops at the first other block. A 10-wide run followed by a gap therefore counts as
     * 10 even if more portal blocks lie beyond the gap.
     */
    private static int getPortalWidth(World world, BlockPos min, boolean xAxis) {
        int w = 0;
        while (getPortalBlock(world, min, w, 0, xAxis) == Blocks.field_150427_aO) {
            w++;
        }
        return w;
    }

    /**
     * Counts portal blocks upward from min through func_177981_b(h) for h = 0, 1, 2 and so on;
     * only this one column is measured, and the rest of the interior is left to hasValidFrame.
     */
    private static int getPortalHeight(World world, BlockPos min) {
        int h = 0;
        while (world.func_180495_p(min.func_177981_b(h)).func_177230_c() == Blocks.field_150427_aO) {
            h++;
        }
        return h;
    }

    /**
     * Scans w and h from -1 to 10, a 12 by 12 grid of 144 positions. The 44 positions where w or h
     * equals -1 or 10, corners included, must be frame blocks, and the other 100 must be portal
     * blocks; the first mismatch returns false. For example, (w=-1, h=5) lies on the ring and
     * (w=3, h=4) lies inside.
     */
    private static boolean hasValidFrame(World world, BlockPos min, boolean xAxis) {
        for (int w = -1; w <= REQUIRED_PORTAL_WIDTH; w++) {
            for (int h = -1; h <= REQUIRED_PORTAL_HEIGHT; h++) {
                boolean isFrame = w == -1 || w == REQUIRED_PORTAL_WIDTH || h == -1 || h == REQUIRED_PORTAL_HEIGHT;
                boolean isInterior = w >= 0 && w < REQUIRED_PORTAL_WIDTH && h >= 0 && h < REQUIRED_PORTAL_HEIGHT;

                if (isFrame) {
                    if (getPortalBlock(world, min, w, h, xAxis) != Blocks.field_150343_Z) {
                        return false;
                    }
                } else if (isInterior) {
                    if (getPortalBlock(world, min, w, h, xAxis) != Blocks.field_150427_aO) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Maps the width offset to x when xAxis is true and to z otherwise, keeping height on y, so a
     * single set of loops serves both portal orientations.
     */
    private static Block getPortalBlock(World world, BlockPos min, int widthOffset, int heightOffset, boolean xAxis) {
        if (xAxis) {
            return world.func_180495_p(min.func_177982_a(widthOffset, heightOffset, 0)).func_177230_c();
        } else {
            return world.func_180495_p(min.func_177982_a(0, heightOffset, widthOffset)).func_177230_c();
        }
    }

    /**
     * Clears every portal block within 16 blocks of the first one found, but for those of a valid
     * portal. Other invalid portals in range are cleared too.
     */
    private static void destroyPortal(World world, BlockPos start) {
        // The cube is centred on start rather than on the player, so it reaches up to 32 blocks
        // from the player on each axis.
        for (int x = -CHECK_RADIUS; x <= CHECK_RADIUS; x++) {
            for (int y = -CHECK_RADIUS; y <= CHECK_RADIUS; y++) {
                for (int z = -CHECK_RADIUS; z <= CHECK_RADIUS; z++) {
                    BlockPos check = start.func_177982_a(x, y, z);
                    // Each portal block is validated from its own position, so blocks of a valid
                    // portal pass and stay. Clearing happens during the scan, so later blocks of
                    // the same portal are checked with the earlier ones already gone.
                    if (world.func_180495_p(check).func_177230_c() == Blocks.field_150427_aO && !isValidLargePortal(world, check)) {
                        world.func_175698_g(check);
                    }
                }
            }
        }
    }
}
