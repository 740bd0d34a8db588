/*
 * Two reach checks share one distance rule. One compares a tile entity with what the world now
 * holds at its position, and the other compares the block there. Both then require the player to
 * be in reach.
 */
package com.miderix.util;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Whether a player may go on using a workstation's container: the workstation still stands, and
 * the player is within 8 blocks of its centre. The host closes the container once this is false.
 */
public final class ContainerReach {

    /**
     * Static helpers only, so no instances are made.
     */
    private ContainerReach() {
    }

    /** The tile is still the one at its position. */
    public static boolean canUse(EntityPlayer player, TileEntity tile) {
        BlockPos pos = tile.func_174877_v();
        return player.field_70170_p.func_175625_s(pos) == tile && inReach(player, pos);
    }

    /** The block at the position is still the given one. */
    public static boolean canUse(EntityPlayer player, World world, BlockPos pos, Block block) {
        return world.func_180495_p(pos).func_177230_c() == block && inReach(player, pos);
    }

    private static boolean inReach(EntityPlayer player, BlockPos pos) {
        // This is the squared distance to the block's centre, so 64.0 means 8 blocks and no square
        // root is taken.
        return player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
    }
}
