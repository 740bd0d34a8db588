/*
 * After a chunk is populated in the overworld or the nether, finds chests whose surroundings look
 * like a built structure, then empties and removes them. This only happens for chunks whose centre
 * lies within 10000 blocks of the origin. Nether positions are tripled before the distance test,
 * so there the cut-off is about 3333 blocks. A chest counts as structural when at least 20 of the
 * listed blocks lie in the 17 by 11 by 17 box around it.
 */
package com.miderix.events;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class DungeonChestRemoveEvents {

    // 清除半径（距离原点，单位：方块）
    private static final double REMOVE_RADIUS = 10000.0;

    @SubscribeEvent
    public void onChunkPopulate(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        if (world == null || world.field_72995_K) return;

        // 只在主世界和地狱
        if (world.field_73011_w.getDimension() != 0 && world.field_73011_w.getDimension() != -1) return;

        // Uses the chunk's middle column, e.g. chunk (2, -1) gives x 40 and z -8; the height plays
        // no part in the distance.
        BlockPos chunkCenter = new BlockPos(event.getChunkX() * 16 + 8, 64, event.getChunkZ() * 16 + 8);
        if (getDistance(chunkCenter, world) >= REMOVE_RADIUS) return;

        Chunk chunk = world.func_72964_e(event.getChunkX(), event.getChunkZ());
        removeDungeonChests(chunk, world);
    }

    private static void removeDungeonChests(Chunk chunk, World world) {
        // Chests are gathered first because removing a block also removes its tile entity from the
        // map being iterated.
        List<TileEntityChest> chests = new ArrayList<>();

        for (TileEntity tile : chunk.func_177434_r().values()) {
            if (tile instanceof TileEntityChest) {
                chests.add((TileEntityChest) tile);
            }
        }

        for (TileEntityChest chest : chests) {
            BlockPos pos = chest.func_174877_v();
            if (!isDungeonChest(world, pos)) continue;

            // Emptying first leaves no items to spill when the block is removed.
            clearChest(chest);
            world.func_175698_g(pos);
        }
    }

    private static boolean isDungeonChest(World world, BlockPos chestPos) {
        int dungeonBlocks = 0;

        for (BlockPos pos : BlockPos.func_177980_a(chestPos.func_177982_a(-8, -5, -8), chestPos.func_177982_a(8, 5, 8))) {
            if (isStructureBlock(world, pos)) dungeonBlocks++;
        }

        // The box holds 3179 positions and each is read; 20 matches anywhere in it is enough.
        return dungeonBlocks >= 20;
    }

    private static boolean isStructureBlock(World world, BlockPos pos) {
        // 仅用于地牢识别
        return world.func_180495_p(pos).func_177230_c() == Blocks.field_150341_Y
                || world.func_180495_p(pos).func_177230_c() == Blocks.field_150347_e
                || world.func_180495_p(pos).func_177230_c() == Blocks.field_150322_A
                || world.func_180495_p(pos).func_177230_c() == Blocks.field_150344_f
                || world.func_180495_p(pos).func_177230_c() == Blocks.field_150448_aq
                || world.func_180495_p(pos).func_177230_c() == Blocks.field_150385_bj
                || world.func_180495_p(pos).func_177230_c() == Blocks.field_150417_aV
                || world.func_180495_p(pos).func_177230_c() == Blocks.field_185767_cT;
    }

    private static double getDistance(BlockPos pos, World world) {
        double x = pos.func_177958_n();
        double z = pos.func_177952_p();

        // 地狱坐标缩放处理
        if (world.field_73011_w.getDimension() == -1) {
            x *= 3.0;
            z *= 3.0;
        }

        return Math.sqrt(x * x + z * z);
    }

    private static void clearChest(TileEntityChest chest) {
        for (int i = 0; i < chest.func_70302_i_(); i++) {
            chest.func_70299_a(i, ItemStack.field_190927_a);
        }
        chest.func_70296_d();
    }
}
