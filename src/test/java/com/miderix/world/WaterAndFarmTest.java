/*
 * Tests boats, cauldron washing, filling a bowl and a bucket, acid on soil, and the farming rules
 * for growth, harvesting, darkness, tilling and bone meal. Most tests build a floor with
 * Plot.world, then either call a single method or run server ticks through Game.tick or a posted
 * world tick event. Random outcomes are checked against ranges, except in the darkness test. That
 * test reseeds the world's random and mirrors its draws to know where the tick will look. Loads
 * counts chunk load events, so that test can require that its tick loads nothing new.
 */
package com.miderix.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;

import net.minecraft.block.BlockCauldron;
import net.minecraft.block.BlockDirt;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Boats, cauldrons, bowls, acid, and the farming rules. */
class WaterAndFarmTest {
    @Test
    void boatsLoseHorizontalSpeed() {
        WorldServer world = Plot.world();
        EntityPlayerMP player = Game.player(world);
        EntityBoat boat = new EntityBoat(world);
        boat.setMotion(1.0D, 0.5D, 1.0D);
        player.startRiding(boat);

        // Updating the riding player once must cut both horizontal components from 1.0 to 0.7 and
        // leave the vertical 0.5 as it was.
        player.func_70071_h_();

        assertEquals(0.7D, boat.motionX, 1.0E-9D);
        assertEquals(boat.motionX, boat.motionZ);
        assertEquals(0.5D, boat.field_70181_x);
    }

    @Test
    void woolAndLeatherWashInAFullCauldron() {
        WorldServer world = Plot.world();
        Game.player(world);
        // x steps by 2, so cauldrons go only at x 2 and x 4, each with its property set to 3.
        for (int x = 2; x <= 4; x += 2) {
            world.func_180501_a(new BlockPos(x, 64, 0), Blocks.field_150383_bp.func_176223_P().func_177226_a(BlockCauldron.field_176591_a, 3), 3);
        }
        world.func_72838_d(new EntityItem(world, 2.5D, 64.5D, 0.5D, new ItemStack(ModItems.BLOOD_COAT_WOOL, 2)));
        world.func_72838_d(new EntityItem(world, 4.5D, 64.5D, 0.5D, new ItemStack(Items.field_151116_aA)));

        // After 1200 ticks, the two wool at x 2 must become two washed wool, and the one item at x
        // 4 must become soaked leather. The first cauldron's property falls from 3 to 1, one step
        // per item.
        Game.tick(world.func_73046_m(), 1200);

        assertEquals(2, Game.count(world, ModItems.COAT_WOOL));
        assertEquals(1, Game.count(world, ModItems.SOACKED_LEATHER));
        assertEquals(0, Game.count(world, ModItems.BLOOD_COAT_WOOL) + Game.count(world, Items.field_151116_aA));
        assertEquals(1, (int) world.func_180495_p(new BlockPos(2, 64, 0)).func_177229_b(BlockCauldron.field_176591_a));
    }

    @Test
    void woolNearTwoPlayersWashesAtOnePaceAndStacksWhenTakenOutEarly() {
        WorldServer world = Plot.world();
        EntityPlayerMP player = Plot.player(world, new ItemStack(ModItems.BLOOD_COAT_WOOL));
        // The second player must not speed the washing up. After 600 ticks nothing is washed yet.
        Game.player(world);
        world.func_180501_a(new BlockPos(2, 64, 0), Blocks.field_150383_bp.func_176223_P().func_177226_a(BlockCauldron.field_176591_a, 3), 3);
        world.func_72838_d(new EntityItem(world, 2.5D, 64.5D, 0.5D, new ItemStack(ModItems.BLOOD_COAT_WOOL)));

        Game.tick(world.func_73046_m(), 600);
        assertEquals(0, Game.count(world, ModItems.COAT_WOOL));

        // Moving the holding player onto the cauldron and running one update lets it pick up the
        // unwashed wool, which stacks with the wool in hand into a count of 2.
        player.func_70107_b(2.5D, 64.0D, 0.5D);
        player.func_70636_d();
        assertEquals(2, player.func_184614_ca().func_190916_E());
    }

    @Test
    void aBowlScoopsWater() {
        WorldServer world = Plot.world();
        ItemStack bowls = new ItemStack(Items.field_151054_z, 2);
        EntityPlayerMP player = Plot.player(world, bowls);
        Plot.set(world, 2, 64, 0, Blocks.field_150355_j);

        Game.click(player, new BlockPos(2, 63, 0)); // the floor under the water: a click goes through water

        // One of the two bowls is used. The filled bowl goes to slot 1 because the hand slot still
        // holds the other bowl.
        assertEquals(1, bowls.func_190916_E());
        assertSame(ModItems.BOWL_WATER, player.field_71071_by.func_70301_a(1).func_77973_b());
    }

    @Test
    void aBucketTakesUpAcid() {
        WorldServer world = Plot.world();
        EntityPlayerMP player = Plot.player(world, new ItemStack(Items.field_151133_ar));
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 90.0F);
        // The acid replaces the floor block under the player. The right click must turn the held
        // item into the acid bucket and leave air where the acid was.
        Plot.set(world, 0, 63, 0, ModBlocks.ACID);

        player.field_71134_c.processRightClick(EnumHand.MAIN_HAND);

        assertSame(ModItems.ACID_BUCKET, player.func_184614_ca().func_77973_b());
        assertSame(Blocks.field_150350_a, Game.at(world, 0, 63, 0));
    }

    @Test
    void acidTurnsSoilBesideIt() {
        WorldServer world = Plot.world();
        Plot.set(world, 2, 64, 0, Blocks.field_150346_d);
        Plot.set(world, 5, 64, 0, Blocks.field_150349_c);

        Plot.set(world, 3, 64, 0, ModBlocks.ACID);
        // The acid at x 3 sits beside the block at x 2, and the level 2 acid at x 6 sits beside
        // the block at x 5. The change must happen on placement alone, with no ticks run.
        world.func_180501_a(new BlockPos(6, 64, 0), ModBlocks.ACID.func_176223_P().func_177226_a(BlockFluidBase.LEVEL, 2), 3);

        assertSame(Blocks.field_150391_bh, Game.at(world, 2, 64, 0));
        assertEquals(Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT),
                world.func_180495_p(new BlockPos(5, 64, 0)));
    }

    @Test
    void cropsGrowATenthAsOften() {
        WorldServer world = Plot.world();
        world.func_72877_b(6000L);
        BlockPos pos = new BlockPos(2, 64, 0);
        Plot.set(world, 2, 63, 0, Blocks.field_150458_ak);
        int grown = 0;
        // Each round replants a fresh crop and calls its update once. Any state other than the
        // default counts as growth, and fewer than 40 in 500 may grow.
        for (int i = 0; i < 500; i++) {
            Plot.set(world, 2, 64, 0, Blocks.field_150464_aj);
            Blocks.field_150464_aj.func_180650_b(world, pos, world.func_180495_p(pos), world.field_73012_v);
            grown += world.func_180495_p(pos) == Blocks.field_150464_aj.func_176223_P() ? 0 : 1;
            Plot.set(world, 2, 64, 0, Blocks.field_150350_a);
        }
        assertTrue(grown < 40, "grew " + grown + " times in 500");
    }

    @Test
    void cropsBreakOnlyWithAHoeAndSometimesGiveWeed() {
        WorldServer world = Plot.world();
        EntityPlayerMP player = Plot.player(world, ItemStack.field_190927_a);
        // 13 columns (x -6 to 6) by 5 rows (z -5 to -1) make 65 crops on farmland.
        for (int x = -6; x <= 6; x++) {
            for (int z = -5; z <= -1; z++) {
                world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150458_ak.func_176223_P(), 2);
                world.func_180501_a(new BlockPos(x, 64, z), Blocks.field_150464_aj.func_176223_P(), 2);
            }
        }

        assertTrue(!player.field_71134_c.tryHarvestBlock(new BlockPos(-6, 64, -1)));
        assertSame(Blocks.field_150464_aj, Game.at(world, -6, 64, -1));

        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151012_L));
        for (int x = -6; x <= 6; x++) {
            for (int z = -5; z <= -1; z++) {
                assertTrue(player.field_71134_c.tryHarvestBlock(new BlockPos(x, 64, z)));
            }
        }
        int weed = Game.count(world, ModItems.WEED);
        assertTrue(weed > 0 && weed < 65, "weed " + weed);
        // Every one of the 65 crops drops exactly one of the two items. Weed must appear, but not
        // from every crop.
        assertEquals(65, weed + Game.count(world, Items.field_151014_N));
    }

    @Test
    void cropsLeftInTheDarkBreak() {
        WorldServer world = Plot.world();
        world.func_72877_b(18000L);
        Game.player(world);
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, world)); // loads the chunks around him
        Random mirror = new Random(7L);
        mirror.nextInt(1); // the player the first sample is taken near
        // nextInt(257) - 128 ranges from -128 to 128. These two draws give the spot the tick will
        // check, so the crop is placed exactly there.
        int x = mirror.nextInt(257) - 128;
        int z = mirror.nextInt(257) - 128;
        Plot.set(world, x, 63, z, Blocks.field_150458_ak);
        Plot.set(world, x, 64, z, Blocks.field_150464_aj);
        // The block at y 66 sits above the crop at y 64.
        Plot.set(world, x, 66, z, Blocks.field_150359_w);
        // Registering only now leaves out the loads caused by the first tick. The second tick must
        // then load no new chunk.
        MinecraftForge.EVENT_BUS.register(Loads.class);
        int loaded = Loads.count;

        // Seeding with 7 makes the tick take the same draws as mirror.
        world.field_73012_v.setSeed(7L);
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, world));

        assertEquals(loaded, Loads.count);
        assertSame(Blocks.field_150350_a, Game.at(world, x, 64, z));
        assertEquals(1, Game.count(world, Items.field_151014_N));
    }

    @Test
    void tillingNeedsWhiteGlassAbove() {
        WorldServer world = Plot.world();
        EntityPlayerMP player = Plot.player(world, new ItemStack(Items.field_151018_J));
        Plot.set(world, 2, 63, 0, Blocks.field_150346_d);
        Plot.set(world, 3, 63, 0, Blocks.field_150349_c);
        // Only x 3 gets a block at y 66 above it. Both clicks use the held item.
        Plot.set(world, 3, 66, 0, Blocks.field_150399_cn);

        Game.click(player, new BlockPos(2, 63, 0));
        Game.click(player, new BlockPos(3, 63, 0));
        assertSame(Blocks.field_150346_d, Game.at(world, 2, 63, 0));
        // The uncovered block stays as it was, and the player's first status message must carry
        // the key bth.greenhouse.required.
        assertEquals("bth.greenhouse.required", ((TextComponentTranslation) player.statusMessages.get(0)).getKey());
        assertSame(Blocks.field_150458_ak, Game.at(world, 3, 63, 0));

        // Removing the cover must revert the tilled block at once, with no tick run.
        Plot.set(world, 3, 66, 0, Blocks.field_150350_a);
        assertSame(Blocks.field_150346_d, Game.at(world, 3, 63, 0));
    }

    @Test
    void boneMealMostlyFails() {
        WorldServer world = Plot.world();
        // 40 items with metadata 15, one for each click. The stack must be empty after the 40
        // clicks.
        ItemStack boneMeal = new ItemStack(Items.field_151100_aR, 40, 15);
        EntityPlayerMP player = Plot.player(world, boneMeal);
        int grown = 0;
        for (int i = 0; i < 40; i++) {
            Plot.set(world, 2, 64, 0, Blocks.field_150464_aj);
            Game.click(player, new BlockPos(2, 64, 0));
            // A success is a crop still standing in a state other than its default. Fewer than 15
            // in 40 may succeed.
            grown += Game.at(world, 2, 64, 0) == Blocks.field_150464_aj && world.func_180495_p(new BlockPos(2, 64, 0)) != Blocks.field_150464_aj.func_176223_P() ? 1 : 0;
            Plot.set(world, 2, 64, 0, Blocks.field_150350_a);
        }
        assertTrue(boneMeal.func_190926_b());
        assertTrue(grown < 15, "grew " + grown + " times in 40");
    }

    /** Counts the chunks loaded. */
    public static class Loads {
        /**
         * Static and never reset, so tests compare values read before and after instead of
         * absolute counts.
         */
        static int count;

        @SubscribeEvent
        public static void onLoad(ChunkEvent.Load event) {
            count++;
        }
    }
}
