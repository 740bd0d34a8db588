/*
 * Lets only about one growth attempt in ten through for a chosen set of plant blocks.
 * onCropGrowPre reads the block at the event position, checks it with isPlantGrowthBlock, and
 * denies the attempt unless the shared Random draws 0 from GROWTH_DIVIDER values.
 */
package com.miderix.events;

import com.miderix.init.ModBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCactus;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockReed;
import net.minecraft.block.BlockStem;
import net.minecraft.block.BlockVine;
import net.minecraft.init.Blocks;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class SlowCropGrowthEvents {

    /**
     * One static Random serves every event, separate from any world's random.
     */
    private static final Random RANDOM = new Random();

    // Endast 1 av GROWTH_DIVIDER tillväxtförsök tillåts
    private static final int GROWTH_DIVIDER = 10;

    @SubscribeEvent
    public void onCropGrowPre(BlockEvent.CropGrowEvent.Pre event) {
        Block block = event.getWorld().func_180495_p(event.getPos()).func_177230_c();

        if (!isPlantGrowthBlock(block)) return;

        // nextInt(10) returns 0 to 9 and only 0 lets the attempt proceed, so 9 attempts in 10 get
        // DENY. A GROWTH_DIVIDER of 1 would let every attempt pass, and 0 or less makes nextInt
        // throw.
        if (RANDOM.nextInt(GROWTH_DIVIDER) != 0) {
            event.setResult(Event.Result.DENY);
        }
    }

    /**
     * Matches whole block families by class, plus four single blocks compared by identity; any
     * other block keeps its normal growth.
     */
    private static boolean isPlantGrowthBlock(Block block) {
        return block instanceof BlockCrops
                || block instanceof BlockStem
                || block instanceof BlockReed
                || block instanceof BlockCactus
                || block instanceof BlockVine
                || block == Blocks.field_150388_bm
                || block == ModBlocks.SWEET_BERRY_BUSH
                || block == ModBlocks.TOMATOS_BUSH
                || block == ModBlocks.LINEN_CROP;
    }
}
