/*
 * Exercises the mod's field blocks in a running game: the composter, the sleeping bag, bushes
 * grown on farmland and the generator, each built at its own Bench. Randomness is pinned by
 * reseeding the world's random, so levels, drops and the blast come out the same on every run.
 * Growing and harvesting are shared by the bush test through plant, grow and harvest, which must
 * run in that order on one bench. The Hurts listener keeps player damage sources in a static list
 * that the generator test registers on the global event bus and clears before the tick it checks.
 */
package com.miderix.workstations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.blocks.BlockComposter;
import com.miderix.blocks.BlockSleepingBag;
import com.miderix.blocks.BlockTomatosBush;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

class FieldTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    @Test
    void composterRisesByItsCropsChanceRefusesAnotherCultureAndGivesWeedAtEight() {
        Bench bench = new Bench(ModBlocks.COMPOSTER);
        // The twin gets the world's seed, so twin.nextFloat predicts each use as long as every use
        // draws exactly one float from the world random and nothing else draws from it in between.
        bench.world.field_73012_v.setSeed(7);
        Random twin = new Random(7);
        ItemStack wheat = new ItemStack(Items.field_151015_O, 64);
        int level = 0;
        while (level < 8) {
            bench.use(wheat);
            // A use raises the level with chance 0.2: a draw of 0.15 adds 1, a draw of 0.35 adds
            // nothing.
            level += twin.nextFloat() <= 0.2F ? 1 : 0;
            assertEquals(level, (int) bench.world.func_180495_p(bench.pos).func_177229_b(BlockComposter.LEVEL));
            // Halfway, a different culture is refused with the busy key and its single seed stays
            // in the stack; the checks later in the loop also need the refusal to draw no random
            // value, or the twin would fall out of step.
            if (level == 4) {
                ItemStack seeds = new ItemStack(Items.field_151014_N);
                bench.use(seeds);
                assertEquals("bth.composter.busy", Bench.lastKey(bench.player.statusMessages));
                assertEquals(1, seeds.func_190916_E());
            }
        }
        // At level 8 an empty-handed use takes the composter back to 0 and drops the weed as the
        // first item in the world.
        bench.use(ItemStack.field_190927_a);
        assertEquals(0, (int) bench.world.func_180495_p(bench.pos).func_177229_b(BlockComposter.LEVEL));
        assertSame(ModItems.WEED, Game.items(bench.world).get(0).func_77973_b());
        // Once emptied, the composter takes any culture again, so the single seed is used up.
        ItemStack seeds = new ItemStack(Items.field_151014_N);
        bench.use(seeds);
        assertTrue(seeds.func_190926_b(), "a new culture after emptying");
    }

    @Test
    void sleepingBagIsPlacedAsTwoHalvesAndSleepsTheNightFasterWithoutMovingTheSpawn() {
        Bench bench = new Bench(Blocks.field_150348_b);
        // The bag lands one block above the bench block, so pos moves up to its foot half; the
        // head half lies one block south.
        bench.use(new ItemStack(ModBlocks.SLEEPING_BAG));
        bench.pos = bench.pos.func_177984_a();
        assertSame(BlockSleepingBag.EnumPartType.FOOT, bench.world.func_180495_p(bench.pos).func_177229_b(BlockSleepingBag.PART));
        assertSame(BlockSleepingBag.EnumPartType.HEAD, bench.world.func_180495_p(bench.pos.func_177972_a(EnumFacing.SOUTH)).func_177229_b(BlockSleepingBag.PART));

        // 18000 is night, so opening the bag puts the player to sleep, and no bed location is set,
        // so the spawn stays where it was.
        bench.world.func_72877_b(18000);
        bench.open();
        assertTrue(bench.player.func_70608_bn());
        assertNull(bench.player.getBedLocation(0));
        bench.tick(100);
        // Sleeping runs time at twice the rate: 100 ticks move it from 18000 to 18200.
        assertEquals(18200, bench.world.func_72820_D());
        // At that rate 4000 ticks advance 8000, well past the next morning, so the cap only stops
        // a bag that never wakes the player.
        for (int i = 0; i < 4000 && bench.player.func_70608_bn(); i++) {
            bench.tick(1);
        }
        assertTrue(bench.world.func_72935_r());
        assertFalse(bench.player.func_70608_bn());
        assertNull(bench.player.getBedLocation(0));
    }

    @Test
    void sleepingBagWithAChestAheadLeavesTheChestAndComesOffAsAnItem() {
        Bench bench = new Bench(Blocks.field_150348_b);
        // ahead is the cell the head half would take; it gets a support block under it and a chest
        // holding one item in slot 0.
        BlockPos ahead = bench.pos.func_177982_a(0, 1, 1);
        bench.world.func_180501_a(ahead.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 3);
        bench.world.func_180501_a(ahead, Blocks.field_150486_ae.func_176223_P(), 3);
        ((TileEntityChest) bench.world.func_175625_s(ahead)).func_70299_a(0, new ItemStack(Items.field_151045_i));
        // With the head's cell taken, the bag does not stay: the chest keeps its item, nothing
        // stands above the bench block and exactly one bag item lies in the world.
        bench.use(new ItemStack(ModBlocks.SLEEPING_BAG));
        assertSame(Items.field_151045_i, ((TileEntityChest) bench.world.func_175625_s(ahead)).func_70301_a(0).func_77973_b());
        assertTrue(bench.world.func_175623_d(bench.pos.func_177984_a()));
        assertEquals(1, Game.count(bench.world, Item.func_150898_a(ModBlocks.SLEEPING_BAG)));
    }

    /** Random ticks, as the world gives them, until the plant has grown up. */
    private static IBlockState grow(Bench bench) {
        // The state is read again each round because growth replaces it, and the world's own
        // random drives each tick, so growth follows its seed; 5000 rounds leave a wide margin
        // over the ticks that actually advance the plant.
        for (int i = 0; i < 5000; i++) {
            IBlockState state = bench.world.func_180495_p(bench.pos);
            state.func_177230_c().func_180650_b(bench.world, bench.pos, state, bench.world.field_73012_v);
        }
        return bench.world.func_180495_p(bench.pos);
    }

    /** Plants the seed on farmland under white glass (not on dirt) and grows it up; the bench stands at the plant. */
    private static Bench plant(ItemStack seed) {
        Bench bench = new Bench();
        bench.world.func_180501_a(bench.pos.func_177981_b(3), Blocks.field_150399_cn.func_176223_P(), 3);
        bench.place(Blocks.field_150346_d);
        bench.use(seed);
        assertTrue(bench.world.func_175623_d(bench.pos.func_177984_a()), "not on dirt");
        // Swapped for farmland, the same stack is planted and emptied, so it must hold a single
        // seed.
        bench.place(Blocks.field_150458_ak);
        bench.use(seed);
        assertTrue(seed.func_190926_b(), "planted");
        bench.pos = bench.pos.func_177984_a();
        grow(bench);
        return bench;
    }

    /** Breaks the plant with a hoe; the items it gave. */
    private static List<Item> harvest(Bench bench) {
        bench.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151019_K));
        // Reseeding just before the break fixes the drop rolls, so the harvested list is the same
        // each run.
        bench.world.field_73012_v.setSeed(1);
        assertTrue(bench.player.field_71134_c.tryHarvestBlock(bench.pos));
        return Game.items(bench.world).stream().map(ItemStack::func_77973_b).collect(Collectors.toList());
    }

    @Test
    void bushesAndLinenArePlantedOnFarmlandGrowAndGiveTheirHarvests() {
        Bench berries = plant(new ItemStack(ModItems.SWEET_BERRIES));
        // A grown berry bush stands at age 7 and is picked by opening it, without a hoe.
        assertEquals(7, (int) berries.world.func_180495_p(berries.pos).func_177229_b(BlockCrops.AGE));
        berries.open();
        assertSame(ModItems.SWEET_BERRIES, Game.items(berries.world).get(0).func_77973_b());

        Bench tomato = plant(new ItemStack(ModItems.TOMATOS_SEEDS));
        // The tomato bush's own AGE tops out at 3; breaking it yields exactly one tomato and then
        // one seed, in that order.
        assertEquals(3, (int) tomato.world.func_180495_p(tomato.pos).func_177229_b(BlockTomatosBush.AGE));
        assertEquals(Arrays.asList(ModItems.TOMATO, ModItems.TOMATOS_SEEDS), harvest(tomato));

        Bench linen = plant(new ItemStack(ModItems.LINEN_SEEDS));
        assertEquals(7, (int) linen.world.func_180495_p(linen.pos).func_177229_b(BlockCrops.AGE));
        // Linen's other drops vary with the roll, so only the first item and the presence of seeds
        // are checked.
        List<Item> harvested = harvest(linen);
        assertSame(ModItems.LINEN, harvested.get(0));
        assertTrue(harvested.contains(ModItems.LINEN_SEEDS), harvested.toString());
    }

    /** Records the damage players take, by source. */
    public static final class Hurts {
        /**
         * Static and never cleared inside the class, so it collects from every registered instance
         * across tests; callers clear it before the step they check.
         */
        static final List<String> SOURCES = new ArrayList<>();

        @SubscribeEvent
        public void onHurt(LivingHurtEvent event) {
            if (event.getEntity() instanceof EntityPlayer) {
                // Only damage to players is kept, recorded by its damage type name.
                SOURCES.add(event.getSource().field_76373_n);
            }
        }
    }

    @Test
    void rmbGeneratorWarnsThenBlowsHurtingPlayersInRangeAndDroppingNothing() {
        Bench bench = new Bench(ModBlocks.RMB_GENERATOR);
        // A neighbour to the east shows that the blast removes surrounding blocks too.
        bench.world.func_180501_a(bench.pos.func_177972_a(EnumFacing.EAST), Blocks.field_150346_d.func_176223_P(), 3);
        bench.open();
        assertEquals("message.rmb_generator.started", Bench.lastKey(bench.player.statusMessages));
        assertTrue(bench.world.playedSounds.contains("bth:clay_furnace_warning"));
        // Registered on the global bus and never unregistered, so the list keeps growing until it
        // is cleared just before the final tick.
        MinecraftForge.EVENT_BUS.register(new Hurts());
        bench.world.field_73012_v.setSeed(5160);
        // 299 ticks leave the generator standing and the 300th blows it, so the fuse is 300 ticks
        // from opening.
        for (int i = 0; i < 299; i++) {
            bench.world.tick();
        }
        assertSame(ModBlocks.RMB_GENERATOR, bench.world.func_180495_p(bench.pos).func_177230_c());
        Hurts.SOURCES.clear();
        bench.world.tick();
        assertSame(Blocks.field_150350_a, bench.world.func_180495_p(bench.pos).func_177230_c());
        assertSame(Blocks.field_150350_a, bench.world.func_180495_p(bench.pos.func_177972_a(EnumFacing.EAST)).func_177230_c());
        // The player is hurt twice, first by the generator's own damage type and then by the
        // explosion, and no item is dropped.
        assertEquals("[rmb_generator, explosion]", Hurts.SOURCES.toString());
        assertTrue(Game.items(bench.world).isEmpty());
    }

    @Test
    void rmbGeneratorBrokenBeforeItsTimeLetsANewOneThereStart() {
        Bench bench = new Bench(ModBlocks.RMB_GENERATOR);
        bench.open();
        bench.world.func_175655_b(bench.pos, false);
        // After the old generator is broken and its 300 ticks have passed, a new one in the same
        // place still starts: the second open adds the second status message.
        bench.tick(300);
        bench.place(ModBlocks.RMB_GENERATOR);
        bench.open();
        assertEquals(2, bench.player.statusMessages.size());
        bench.world.func_175655_b(bench.pos, false);
    }
}
