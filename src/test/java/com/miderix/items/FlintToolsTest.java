/*
 * Checks the flint tools in a server world taken from Game. Hitting a pig wears the axe, shovel
 * and stick kick. The spear strikes a line of pigs with falling damage and then rests. Sharp flint
 * digs only two blocks fast and is used up by a hit, and the chisel breaks stone into pebbles.
 * Each test puts the tool in the main hand with Play.hold and reads wear back from the stack that
 * call returned.
 */
package com.miderix.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModItems;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/** Job 1: the flint tools. */
class FlintToolsTest {
    /** A sturdy pig (100 health) at the spot. */
    private static EntityPig pig(WorldServer world, double x, double z) {
        EntityPig pig = new EntityPig(world);
        // The limit and the current value are both set to 100, so the spear's hits leave readable
        // numbers (80, 84, 60) and no pig dies between strikes.
        pig.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        pig.func_70606_j(100.0F);
        // y is 64, the height the player stands at here, so every pig is level with the player.
        return Game.spawn(world, pig, x, 64.0D, z);
    }

    /** Each tool wears as the game hits with it: axe and shovel by two, the stick kick by one. */
    @Test
    void hitsWearTheFlintTools() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        EntityPig target = pig(world, 2.5D, 0.5D);
        // Each row pairs a tool with the wear one hit must leave: 2, 2 and 1. The Object[] rows
        // are why the casts below are needed.
        for (Object[] tool : new Object[][] { { ModItems.FLINT_AXE, 2 }, { ModItems.FLINT_SHOVEL, 2 }, { ModItems.STICK_KICK, 1 } }) {
            ItemStack stack = Play.hold(player, new ItemStack((Item) tool[0]));
            // The item is called directly with stack, target and attacker, as the game does on a
            // hit, and it must report true.
            assertTrue(stack.func_77973_b().func_77644_a(stack, target, player));
            // A new stack starts unworn, so the value read is the wear of that one hit. The tool's
            // string is the failure message.
            assertEquals(tool[1], stack.func_77952_i(), String.valueOf(tool[0]));
        }
    }

    /** The spear strikes all along its line, each target by 80% of the one before, then rests and is worn by two. */
    @Test
    void spearStrikesAlongItsLine() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world); // at 0.5 64 0.5, looking along +z
        // near and far lie on the player's line at z 3.5 and 5.5; aside is 4 blocks off the line
        // at x 4.5.
        EntityPig near = pig(world, 0.5D, 3.5D);
        EntityPig far = pig(world, 0.5D, 5.5D);
        EntityPig aside = pig(world, 4.5D, 3.5D);
        ItemStack spear = Play.hold(player, new ItemStack(ModItems.FLINT_SPEAR));

        // One click strikes the whole line. near takes 20 (100 to 80), far takes 80% of that, 16
        // (100 to 84), and aside is untouched.
        assertEquals(EnumActionResult.SUCCESS, player.field_71134_c.processRightClick(EnumHand.MAIN_HAND));
        assertEquals(80.0F, near.func_110143_aJ(), 1e-4);
        assertEquals(84.0F, far.func_110143_aJ(), 1e-4);
        assertEquals(100.0F, aside.func_110143_aJ());
        assertEquals(2, spear.func_77952_i());
        // The wear of 2 is out of 20.
        assertEquals(20, spear.func_77958_k());

        // A second click right away falls inside the rest, so near stays at 80 and the wear stays
        // at 2.
        player.field_71134_c.processRightClick(EnumHand.MAIN_HAND);
        assertEquals(80.0F, near.func_110143_aJ(), 1e-4);
        assertEquals(2, spear.func_77952_i());
        // After 400 ticks the rest is over, and the third click takes near from 80 to 60, again
        // 20.
        Game.tick(player, 400);
        player.field_71134_c.processRightClick(EnumHand.MAIN_HAND);
        assertEquals(60.0F, near.func_110143_aJ(), 1e-4);
    }

    /** Sharp flint digs stone and cobblestone fast and nothing else; a mob hit uses it up. */
    @Test
    void sharpFlintIsForStoneAndBreaksOnAHit() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        ItemStack flint = Play.hold(player, new ItemStack(ModItems.SHARP_FLINT));
        BlockPos pos = new BlockPos(0, 63, 3);
        // The dig speed is 4.0 on the first two blocks and 0.1 on the third, which is the "nothing
        // else" case.
        assertEquals(4.0F, player.getDigSpeed(Blocks.field_150348_b.func_176223_P(), pos));
        assertEquals(4.0F, player.getDigSpeed(Blocks.field_150347_e.func_176223_P(), pos));
        assertEquals(0.1F, player.getDigSpeed(Blocks.field_150344_f.func_176223_P(), pos));

        // The pig is spawned inline. One hit must leave the stack empty.
        flint.func_77973_b().func_77644_a(flint, pig(world, 2.5D, 0.5D), player);
        assertTrue(flint.func_190926_b());
    }

    /** The chisel turns stone into one to six pebbles, worn by one. */
    @Test
    void chiselTurnsStoneIntoPebbles() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        ItemStack chisel = Play.hold(player, new ItemStack(ModItems.FLINT_CHISEL));
        BlockPos pos = new BlockPos(0, 63, 2);
        world.func_180501_a(pos, Blocks.field_150348_b.func_176223_P(), 3);

        // Breaking goes the player's way, so the chisel's drop rule and its wear both apply.
        player.field_71134_c.tryHarvestBlock(pos);
        assertTrue(world.func_175623_d(pos));
        int pebbles = Game.count(world, ModItems.PEBBLE);
        // The pebble count is random, so only the 1 to 6 range is checked; 0 or 7 fails.
        assertTrue(pebbles >= 1 && pebbles <= 6, "pebbles: " + pebbles);
        // No block item may drop, so the stone must come out only as pebbles.
        assertEquals(0, Game.count(world, Item.func_150898_a(Blocks.field_150347_e)));
        assertEquals(1, chisel.func_77952_i());
    }
}
