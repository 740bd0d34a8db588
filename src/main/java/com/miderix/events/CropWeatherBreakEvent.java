/*
 * Every 100 ticks on the server, samples 200 random columns within 128 blocks of randomly chosen
 * players and, where the column's top holds a crop, may destroy it with its drops. A crop in light
 * below 10 is always destroyed. Otherwise it can only break in rain, at 15% per hit or 30% in a
 * thunderstorm, and plain or white stained glass anywhere above it protects it. A player is drawn
 * for each column, so with several players each gets about an equal share of the 200 samples.
 */
package com.miderix.events;

import com.miderix.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBeetroot;
import net.minecraft.block.BlockCarrot;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockNetherWart;
import net.minecraft.block.BlockPotato;
import net.minecraft.block.BlockReed;
import net.minecraft.block.BlockStem;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class CropWeatherBreakEvent {

    // ===== 可调节平衡参数 =====
    private static final float RAIN_BREAK_CHANCE = 0.15F;      // 下雨时每次检测破坏概率
    private static final float THUNDER_BREAK_CHANCE = 0.30F;   // 雷暴时每次检测破坏概率
    private static final int MIN_SAFE_LIGHT_LEVEL = 10;        // 低于此光照直接破坏
    /**
     * Every 100 ticks (5 seconds at 20 ticks per second), 200 random columns near players are sampled.
     */
    private static final int CHECK_INTERVAL = 100;             // 全局检测间隔

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (event.world.field_72995_K) return;
        if (event.world.func_82737_E() % CHECK_INTERVAL != 0) return;

        // Client worlds have already returned above, so only server worlds reach this cast.
        WorldServer world = (WorldServer) event.world;

        // With no players there is nothing to sample around, and nextInt would fail on a size of
        // 0.
        if (world.field_73010_i.isEmpty()) return;

        // 玩家附近随机检测200块
        for (int i = 0; i < 200; i++) {
            // x and z each fall within 128 blocks of a player drawn at random.
            EntityPlayer player = world.field_73010_i.get(world.field_73012_v.nextInt(world.field_73010_i.size()));
            // nextInt(257) gives 0 to 256, so after subtracting 128 the offset runs from -128 to
            // 128.
            int x = (int) player.field_70165_t + world.field_73012_v.nextInt(257) - 128;
            int z = (int) player.field_70161_v + world.field_73012_v.nextInt(257) - 128;
            BlockPos topPos = world.func_175645_m(new BlockPos(x, 0, z));
            if (topPos.func_177956_o() == 0) continue; // 0: the chunk is not loaded, and a read would load it
            // Only the block at the returned height is checked: crops let light through, so that is
            // a crop on its farmland. A crop under a block that stops light is never sampled.
            IBlockState state = world.func_180495_p(topPos);
            if (isCrop(state)) {
                processCrop(world, topPos);
            }
        }
    }

    private void processCrop(WorldServer world, BlockPos pos) {

        // 1. 光照不足直接破坏
        if (world.func_175699_k(pos) < MIN_SAFE_LIGHT_LEVEL) {
            // true makes the crop drop its items as if broken.
            world.func_175655_b(pos, true);
            return;
        }

        // 2. 仅下雨或雷暴才破坏
        if (!world.func_72896_J()) {
            return;
        }

        // 3. 有白色玻璃保护
        if (hasWhiteGlassAbove(world, pos)) return;

        // Each sample rolls once, so a crop hit by several samples in one pass gets several rolls.
        float chance = world.func_72911_I() ? THUNDER_BREAK_CHANCE : RAIN_BREAK_CHANCE;
        if (world.field_73012_v.nextFloat() < chance) {
            world.func_175655_b(pos, true);
        }
    }

    private boolean isCrop(IBlockState state) {
        Block block = state.func_177230_c();
        return block instanceof BlockCrops
                || block instanceof BlockCarrot
                || block instanceof BlockPotato
                || block instanceof BlockBeetroot
                || block instanceof BlockStem
                || block instanceof BlockNetherWart
                || block instanceof BlockReed
                || block == Blocks.field_150464_aj
                || block == Blocks.field_150459_bM
                || block == Blocks.field_150469_bN
                || block == Blocks.field_185773_cZ
                || block == Blocks.field_150393_bb
                || block == Blocks.field_150394_bc
                || block == Blocks.field_150388_bm
                || block == Blocks.field_150436_aH
                || block == ModBlocks.SWEET_BERRY_BUSH
                || block == ModBlocks.TOMATOS_BUSH
                || block == ModBlocks.LINEN_CROP;
    }

    private boolean hasWhiteGlassAbove(WorldServer world, BlockPos pos) {

        // Scans every block from just above the crop to the world's top and stops at the first
        // glass; opaque blocks in between do not end the scan.
        for (int y = pos.func_177956_o() + 1; y < world.func_72800_K(); y++) {

            BlockPos checkPos = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
            IBlockState state = world.func_180495_p(checkPos);

            // 白色染色玻璃挡雨
            if (state.func_177230_c() == Blocks.field_150399_cn &&
                    state.func_177230_c().func_176201_c(state) == 0) {
                return true; // 白色玻璃
            }

            // 普通玻璃直接判定
            if (state.func_177230_c() == Blocks.field_150359_w) return true;
        }

        return false;
    }
}
