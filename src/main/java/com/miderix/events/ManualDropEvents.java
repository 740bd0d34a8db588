/*
 * Replaces block drops with the mod's manual-gathering items and turns exploded stone into
 * pebbles. onHarvest clears the drop list for dirt-like blocks, the dirt slab, gravel and logs,
 * then refills it from independent rolls on one shared Random; other blocks keep their drops.
 * onExplosionDetonate takes the matching blocks out of the explosion and drops pebbles in their
 * place.
 */
package com.miderix.events;

import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class ManualDropEvents {
    /**
     * One static instance serves both handlers and getDirtCount for every roll.
     */
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onHarvest(BlockEvent.HarvestDropsEvent event) {
        IBlockState state = event.getState();
        Block block = state.func_177230_c();

        // dirt-like drops
        if (block == Blocks.field_150346_d ||
                block == Blocks.field_150349_c ||
                block == Blocks.field_185774_da ||
                block == Blocks.field_150391_bh ||
                block == Blocks.field_150458_ak) {

            // Clearing first discards the normal drops, so only the 1–3 dirt pieces from
            // getDirtCount remain.
            event.getDrops().clear();
            event.getDrops().add(new ItemStack(ModItems.DIRT_PIECE, getDirtCount()));
            return;
        }

        if (block == ModBlocks.DIRT_SLAB) {
            event.getDrops().clear();
            // nextFloat is in [0,1), so <= 0.9F passes about 90% of the time; otherwise the slab
            // drops nothing.
            if (RANDOM.nextFloat() <= 0.9F) {
                event.getDrops().add(new ItemStack(ModItems.DIRT_PIECE, 2));
            }
            return;
        }

        // Gravel
        if (block == Blocks.field_150351_n) {
            // Each item below is rolled separately, so one break can yield several of them or
            // nothing at all.
            event.getDrops().clear();

            if (RANDOM.nextFloat() <= 0.6F) {
                event.getDrops().add(new ItemStack(ModItems.PIECE_FLINT));
            }

            if (RANDOM.nextFloat() <= 0.001F) {
                event.getDrops().add(new ItemStack(Items.field_151145_ak));
            }

            if (RANDOM.nextFloat() <= 0.007F) {
                event.getDrops().add(new ItemStack(Items.field_191525_da));
            }

            if (RANDOM.nextFloat() <= 0.007F) {
                event.getDrops().add(new ItemStack(Items.field_151074_bl));
            }

            if (RANDOM.nextFloat() <= 0.005F) {
                event.getDrops().add(new ItemStack(ModItems.NEPHRITE_NUGGET));
            }

            return;
        }

        // Logs
        if (block instanceof BlockLog) {
            // Drops are cleared before the tool check, so an axe used on a log type other than the
            // two handled below returns with an empty list.
            event.getDrops().clear();

            EntityPlayer player = event.getHarvester();
            // With no harvester (null), the code falls through to the sticks-and-bark branch.
            if (player != null) {
                ItemStack tool = player.func_184614_ca();

                // Holding an axe gives a chance of planks instead of sticks and bark
                if (!tool.func_190926_b() && tool.func_77973_b().getToolClasses(tool).contains("axe")) {
                    int meta = block.func_176201_c(state);

                    ItemStack planks;
                    if (block == Blocks.field_150364_r) {
                        // The low two metadata bits hold the wood variant and the upper bits hold
                        // the log axis; masking keeps only the variant, which maps to planks
                        // metadata 0–3.
                        int woodType = meta & 3;
                        planks = new ItemStack(Blocks.field_150344_f, 1, woodType);
                    }
                    else if (block == Blocks.field_150363_s) {
                        // The second log block's variants are shifted up by 4 in planks metadata;
                        // e.g. meta 5 masks to 1 and becomes planks 5.
                        int woodType = (meta & 3) + 4;
                        planks = new ItemStack(Blocks.field_150344_f, 1, woodType);
                    }
                    else {
                        return;
                    }

                    // Only 30% of axe breaks give one plank; the rest give nothing.
                    if (RANDOM.nextFloat() <= 0.3F) {
                        event.getDrops().add(planks);
                    }

                    return;
                }
            }

            // Sticks: 1 guaranteed plus independent 50% and 10% bonuses, giving 1–3.
            int sticks = 1;
            if (RANDOM.nextFloat() <= 0.5F) sticks++;
            if (RANDOM.nextFloat() <= 0.1F) sticks++;

            event.getDrops().add(new ItemStack(Items.field_151055_y, sticks));

            float chance = RANDOM.nextFloat();
            int bark;

            // One roll splits [0,1): below 0.5 gives 1 bark, 0.5 to 0.8 gives 2, the rest give 3;
            // e.g. 0.65 yields 2.
            if (chance < 0.5F) {
                bark = 1;
            } else if (chance < 0.8F) {
                bark = 2;
            } else {
                bark = 3;
            }

            event.getDrops().add(new ItemStack(ModItems.BARK, bark));
        }
    }


    /* =========================================================
       EXPLOSIONS
       ========================================================= */

    @SubscribeEvent
    public static void onExplosionDetonate(ExplosionEvent.Detonate event) {
        World world = event.getWorld();
        List<BlockPos> affectedBlocks = event.getAffectedBlocks();

        for (Iterator<BlockPos> iterator = affectedBlocks.iterator(); iterator.hasNext();) {
            BlockPos pos = iterator.next();
            Block block = world.func_180495_p(pos).func_177230_c();

            // Matching blocks are removed and taken out of the list here, so the explosion never
            // breaks them itself and their normal drops do not appear; nextInt(3) gives 0–2, so
            // 1–3 pebbles drop.
            if (block == Blocks.field_150348_b || block == Blocks.field_150347_e) {
                // Drop pebbles
                Block.func_180635_a(world, pos, new ItemStack(ModItems.PEBBLE, 1 + RANDOM.nextInt(3)));
                // Remove block
                world.func_175698_g(pos);
                // Remove from the explosion's affected blocks
                iterator.remove();
            }
        }
    }

    /* =========================================================
       HELPERS
       ========================================================= */

    private static int getDirtCount() {
        // Starts at 1 and adds one per passing roll, giving 1–3; e.g. rolls of 0.4 and 0.7 give 2.
        int count = 1;

        if (RANDOM.nextFloat() <= 0.85F) count++;
        if (RANDOM.nextFloat() <= 0.50F) count++;

        return count;
    }
}
