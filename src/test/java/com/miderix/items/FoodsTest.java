/*
 * Checks the foods, the bowl of water and the cloth yarn by using the held item through the
 * server's right-click path and running ticks until the use ends. Chance outcomes are sampled 20
 * or 200 times and checked against open ranges, so a rule that never fires or always fires fails,
 * while ordinary luck passes. Every test lowers or reads the food level through the food helper,
 * which makes each step's effect visible in a number.
 */
package com.miderix.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModItems;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;

/** Jobs 3 and 5: the foods, the bowl of water and the cloth yarn. */
class FoodsTest {
    /** The player eats (or drinks) what the hand holds, from the first bite to the end. */
    private static void eat(EntityPlayerMP player) {
        // The click must succeed, or no use starts and the ticks that follow do nothing.
        assertEquals(EnumActionResult.SUCCESS, player.field_71134_c.processRightClick(EnumHand.MAIN_HAND));
        Game.tick(player, 32);
    }

    private static int food(EntityPlayerMP player) {
        return player.func_71024_bL().func_75116_a();
    }

    /** Kebabs hand back a skewer and broth a bowl, each about one time in two, into the hand when the last is eaten. */
    @Test
    void kebabsAndBrothHandBackSkewerOrBowl() {
        EntityPlayerMP player = Game.player();
        Item[][] foods = { { ModItems.PORK_KEBAB, ModItems.SKEWER }, { ModItems.CHICKEN_BROTH, Items.field_151054_z } };
        for (Item[] food : foods) {
            // The stack holds 21 and 20 are eaten, so one always stays and the same stack object
            // can be counted at the end.
            ItemStack stack = Play.hold(player, new ItemStack(food[0], 21));
            for (int i = 0; i < 20; i++) {
                // The food level is lowered by 20 before each bite so the player can always eat
                // again.
                player.func_71024_bL().func_75122_a(-20, 0.0F);
                eat(player);
            }
            assertEquals(1, stack.func_190916_E());
            int back = Game.count(player.field_71071_by, food[1]);
            // At about one in two over 20 bites, any count from 1 to 19 passes. All 20 or none
            // means the chance is broken.
            assertTrue(back > 0 && back < 20, food[1] + " handed back " + back + " times in 20");
            int last = 0;
            for (int i = 0; i < 20; i++) {
                player.func_71024_bL().func_75122_a(-20, 0.0F);
                // A single food is eaten each round, so every bite eats the last one and the hand
                // then shows whether the item came back there.
                Play.hold(player, new ItemStack(food[0]));
                eat(player);
                last += player.func_184614_ca().func_77973_b() == food[1] ? 1 : 0;
            }
            assertTrue(last > 0 && last < 20, food[1] + " left in the hand by the last one eaten " + last + " times in 20");
        }
        // The last thing eaten, right after the -20, is one broth, so the level shows what one
        // broth gives.
        assertEquals(7, food(player)); // chicken broth feeds 7
    }

    /** Sweet berries feed 2, a tomato 4. */
    @Test
    void berriesAndTomatoFeed() {
        EntityPlayerMP player = Game.player();
        // From 20, the level drops to 10; berries bring it to 12 and the tomato to 16.
        player.func_71024_bL().func_75122_a(-10, 0.0F);
        Play.hold(player, new ItemStack(ModItems.SWEET_BERRIES));
        eat(player);
        assertEquals(12, food(player));
        Play.hold(player, new ItemStack(ModItems.TOMATO));
        eat(player);
        assertEquals(16, food(player));
    }

    /** A bowl of water feeds nothing and leaves the bowl; now and then it poisons, more rarely it withers. */
    @Test
    void bowlOfWaterIsDrunk() {
        EntityPlayerMP player = Game.player();
        int poisoned = 0;
        int withered = 0;
        for (int i = 0; i < 200; i++) {
            Play.hold(player, new ItemStack(ModItems.BOWL_WATER));
            eat(player);
            // Every drink must leave exactly one bowl in the hand, the item that was there before.
            assertSame(Items.field_151054_z, player.func_184614_ca().func_77973_b());
            assertEquals(1, player.func_184614_ca().func_190916_E());
            poisoned += player.isPotionActive(MobEffects.field_76436_u) ? 1 : 0;
            withered += player.isPotionActive(MobEffects.field_82731_v) ? 1 : 0;
            // Effects are cleared after each drink so the next check counts only that drink's own
            // roll.
            player.removePotionEffect(MobEffects.field_76436_u);
            player.removePotionEffect(MobEffects.field_82731_v);
        }
        // The level is still the starting 20 after 200 drinks, so water feeds nothing.
        assertEquals(20, food(player));
        assertTrue(poisoned > 0 && poisoned < 45, "poisoned " + poisoned + " times in 200");
        assertTrue(withered > 0 && withered < 30, "withered " + withered + " times in 200");
    }

    /** Cloth yarn held for 1200 ticks becomes canvas, eating a food point every 300 ticks. */
    @Test
    void clothYarnHeldBecomesCanvas() {
        EntityPlayerMP player = Game.player();
        ItemStack yarn = Play.hold(player, new ItemStack(ModItems.CLOTH_YARN));
        // The yarn starts with a full food bar.
        assertEquals(EnumActionResult.SUCCESS, player.field_71134_c.processRightClick(EnumHand.MAIN_HAND));
        Game.tick(player, 600);
        // After 600 ticks the yarn's damage is 599 and one food point is gone.
        assertEquals(599, yarn.func_77952_i());
        assertEquals(19, food(player));
        Game.tick(player, 600);
        // By 1200 ticks the hand holds canvas, not yarn, and the level is down to 17.
        assertSame(ModItems.CANVAS, player.func_184614_ca().func_77973_b());
        assertEquals(17, food(player));
    }

    /** Let go early, the yarn is lost; under 4 food it can't be started. */
    @Test
    void clothYarnLetGoEarlyIsLost() {
        EntityPlayerMP player = Game.player();
        ItemStack yarn = Play.hold(player, new ItemStack(ModItems.CLOTH_YARN));
        // 20 minus 17 leaves 3, under the 4 needed, so the click fails and no use starts.
        player.func_71024_bL().func_75122_a(-17, 0.0F);
        assertEquals(EnumActionResult.FAIL, player.field_71134_c.processRightClick(EnumHand.MAIN_HAND));
        assertFalse(player.isHandActive());

        // Adding 1 brings the level to 4, enough to start.
        player.func_71024_bL().func_75122_a(1, 0.0F);
        player.field_71134_c.processRightClick(EnumHand.MAIN_HAND);
        // 1100 ticks is 100 short of the 1200 needed, so letting go loses the yarn and no canvas
        // appears.
        Game.tick(player, 1100);
        player.stopActiveHand();
        assertTrue(yarn.func_190926_b());
        assertEquals(0, Game.count(player.field_71071_by, ModItems.CANVAS));
    }
}
