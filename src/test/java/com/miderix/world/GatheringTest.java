/*
 * Tests what breaking blocks yields, with bare hands, flint tools, a blast, ores and an enchanted
 * tool. Each test builds its own world through Plot.world, places target blocks at y 64 on the
 * floor at y 63, and arms a player through Plot.player. It then breaks blocks with the player's
 * field_71134_c.tryHarvestBlock or an explosion. Results are read back from the world with
 * Game.at, Game.items and Game.count. Several drops are random, so those asserts check ranges
 * rather than exact counts.
 */
package com.miderix.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;

import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/** Breaking and gathering: by hand, with tools, flint and blasts; ores and ice. */
class GatheringTest {
    /**
     * The dig speed the player has against whatever block is at (x, 64, z). y is fixed at 64
     * because every test here places its targets one above the floor.
     */
    private static float speed(EntityPlayerMP player, WorldServer world, int x, int z) {
        BlockPos pos = new BlockPos(x, 64, z);
        return player.getDigSpeed(world.func_180495_p(pos), pos);
    }

    @Test
    void handsBreakOnlySoftBlocksAndSlowly() {
        WorldServer world = Plot.world();
        EntityPlayerMP player = Plot.player(world, ItemStack.field_190927_a);
        Plot.set(world, 2, 64, 0, Blocks.field_150348_b);
        Plot.set(world, 3, 64, 0, Blocks.field_150364_r);
        Plot.set(world, 4, 64, 0, Blocks.field_150346_d);

        // The block at x 2 is the same block the floor is made of, and an empty hand must get zero
        // speed on it. The block at x 4 gets a low, nonzero rate.
        assertEquals(0.0F, speed(player, world, 2, 0));
        assertEquals(0.05F, speed(player, world, 4, 0));
        // A refused harvest must also leave the block where it was, so the position is read back
        // afterwards.
        assertFalse(player.field_71134_c.tryHarvestBlock(new BlockPos(2, 64, 0)));
        assertSame(Blocks.field_150348_b, Game.at(world, 2, 64, 0));
        assertTrue(player.field_71134_c.tryHarvestBlock(new BlockPos(3, 64, 0)));
    }

    @Test
    void dirtGravelAndLogsDropPieces() {
        WorldServer world = Plot.world();
        EntityPlayerMP player = Plot.player(world, ItemStack.field_190927_a);
        Plot.set(world, 2, 64, 0, Blocks.field_150346_d);
        Plot.set(world, 3, 64, 0, Blocks.field_150351_n);
        Plot.set(world, 4, 64, 0, Blocks.field_150364_r);
        // The loop covers x 2 to 4, exactly the three blocks set above, and each must break with
        // an empty hand.
        for (int x = 2; x <= 4; x++) {
            assertTrue(player.field_71134_c.tryHarvestBlock(new BlockPos(x, 64, 0)));
        }

        // Collects the distinct item types lying in the world. Removing every allowed type must
        // leave an empty list, so any other drop fails the test.
        List<Item> items = Game.items(world).stream().map(ItemStack::func_77973_b).distinct().collect(Collectors.toList());
        items.removeAll(java.util.Arrays.asList(ModItems.DIRT_PIECE, ModItems.PIECE_FLINT, Items.field_151145_ak, Items.field_191525_da,
                Items.field_151074_bl, ModItems.NEPHRITE_NUGGET, Items.field_151055_y, ModItems.BARK));
        assertEquals(java.util.Collections.emptyList(), items);
        // Drops are rolled at random, so dirt pieces and sticks are each checked to lie between 1
        // and 3, and bark only needs to be present.
        int pieces = Game.count(world, ModItems.DIRT_PIECE);
        assertTrue(pieces >= 1 && pieces <= 3, "dirt pieces " + pieces);
        int sticks = Game.count(world, Items.field_151055_y);
        assertTrue(sticks >= 1 && sticks <= 3, "sticks " + sticks);
        assertTrue(Game.count(world, ModItems.BARK) >= 1);
    }

    @Test
    void blastsTurnStoneToPebbles() {
        WorldServer world = Plot.world();
        // The blast is centred on the floor block at (0, 63, 0). That block must be gone, pebbles
        // must drop, and no items of the block type counted last may appear.
        world.func_72876_a(null, 0.5D, 63.5D, 0.5D, 2.0F, true);

        assertSame(Blocks.field_150350_a, Game.at(world, 0, 63, 0));
        assertTrue(Game.count(world, ModItems.PEBBLE) >= 1);
        assertEquals(0, Plot.count(world, Blocks.field_150347_e));
    }

    @Test
    void sharpFlintChipsPebblesOffStone() {
        WorldServer world = Plot.world();
        ItemStack flint = new ItemStack(ModItems.SHARP_FLINT);
        EntityPlayerMP player = Plot.player(world, flint);
        Plot.set(world, 2, 64, 0, Blocks.field_150348_b);

        // The return value is not checked. The block must be gone, the flint's func_77952_i must
        // read 1 after this one use, and at most 3 pebbles may drop.
        player.field_71134_c.tryHarvestBlock(new BlockPos(2, 64, 0));

        assertSame(Blocks.field_150350_a, Game.at(world, 2, 64, 0));
        assertEquals(1, flint.func_77952_i());
        assertEquals(0, Plot.count(world, Blocks.field_150347_e));
        assertTrue(Game.count(world, ModItems.PEBBLE) <= 3);
    }

    @Test
    void sharpFlintBreaksOnAHitAndShearsHitForOne() {
        WorldServer world = Plot.world();
        ItemStack flint = new ItemStack(ModItems.SHARP_FLINT);
        EntityPlayerMP player = Plot.player(world, flint);
        EntityPig pig = new EntityPig(world);
        // Starting health is kept so that the two hits can be checked as one difference.
        float health = pig.func_110143_aJ();

        // A single hit with sharp flint uses the stack up, leaving it empty.
        pig.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
        assertTrue(flint.func_190926_b());

        player.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, new ItemStack(ModItems.FLINT_SHEARS));
        // The second hit asks for 7 damage, yet the total loss after both hits must be exactly 1 +
        // 1. The shears therefore deal 1 no matter what amount is asked.
        pig.func_70097_a(DamageSource.func_76365_a(player), 7.0F);
        assertEquals(health - 1.0F - 1.0F, pig.func_110143_aJ(), 1e-6);
    }

    @Test
    void oresDropThemselvesWithoutExperience() {
        WorldServer world = Plot.world();
        EntityPlayerMP player = Plot.player(world, new ItemStack(Items.field_151046_w));
        Plot.set(world, 2, 64, 0, Blocks.field_150482_ag);
        Plot.set(world, 3, 64, 0, Blocks.field_150439_ay);

        assertTrue(player.field_71134_c.tryHarvestBlock(new BlockPos(2, 64, 0)));
        assertTrue(player.field_71134_c.tryHarvestBlock(new BlockPos(3, 64, 0)));

        // The first ore drops one item of its own block. The second is counted under a different
        // block type, and a total of two item entities shows nothing else dropped.
        assertEquals(1, Plot.count(world, Blocks.field_150482_ag));
        assertEquals(1, Plot.count(world, Blocks.field_150450_ax));
        assertEquals(2, Game.items(world).size());
        // No experience orbs may exist anywhere among the loaded entities.
        assertTrue(world.loadedEntityList.stream().noneMatch(e -> e instanceof EntityXPOrb));
    }

    @Test
    void iglooChestsHoldIceAndSilkTouchedIceDropsNothing() {
        WorldServer world = Plot.world();
        // The igloo chest's added ice pool must hold exactly these three items, in this order.
        assertEquals(java.util.Arrays.asList(Item.func_150898_a(Blocks.field_150432_aD), Item.func_150898_a(Blocks.field_150403_cj), Item.func_150898_a(ModBlocks.BLUE_ICE)),
                LootAndVillageTest.pool(world, "chests/igloo_chest", "bth_ice_pool"));

        // The tool carries level 1 of the enchantment given to Game.enchanted. Breaking the ice
        // with it must still succeed but leave no item at all.
        EntityPlayerMP player = Plot.player(world, Game.enchanted(Items.field_151035_b, Enchantments.field_185306_r, 1));
        Plot.set(world, 2, 64, 0, Blocks.field_150432_aD);
        assertTrue(player.field_71134_c.tryHarvestBlock(new BlockPos(2, 64, 0)));
        assertEquals(0, Game.items(world).size());
    }
}
