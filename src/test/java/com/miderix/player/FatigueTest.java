/*
 * Tests fatigue from nights without sleep. It is kept in the player's persisted data and shown on
 * the bth_stats sidebar. A bed resets it, and bands of it give effects. Armour enchanted at a
 * table may get the insomnia curse, and staying up may bring disease. liveTo sets the clock and
 * then ticks the player 20 times so the change is seen; fatigue reads bth_fatigue straight from
 * the PlayerPersisted tag.
 */
package com.miderix.player;

import static com.miderix.Game.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.blocks.BlockSleepingBag;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModEnchantments;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.ContainerEnchantment;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;

class FatigueTest {
    /** Runs the player's clock on a second and sets the world's day to the day and hour. */
    private static void liveTo(EntityPlayer player, int day, int hour) {
        // Day 3, hour 6 gives 3 * 24000 + 6 * 1000 = 78000.
        player.field_70170_p.func_72877_b(day * 24000L + hour * 1000L);
        tick(player, 20);
    }

    private static int fatigue(EntityPlayer player) {
        return player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("bth_fatigue");
    }

    @Test
    void nightsWithoutABedAddFatigueShownOnTheSidebarAndABedResetsIt() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        liveTo(player, 0, 6);
        liveTo(player, 3, 6);
        // Three nights from day 0 to day 3 without a bed give 6, two each; the sidebar shows Days
        // 3 and Fatigue 6.
        assertEquals(6, fatigue(player));
        Scoreboard scoreboard = world.func_96441_U();
        ScoreObjective sidebar = scoreboard.getObjectiveInDisplaySlot(1);
        assertEquals("bth_stats", sidebar.getName());
        assertEquals(3, scoreboard.func_96529_a("Days", sidebar).getScorePoints());
        assertEquals(6, scoreboard.func_96529_a("Fatigue", sidebar).getScorePoints());

        BlockPos bed = new BlockPos(2, 64, 0);
        world.func_180501_a(bed, Blocks.field_150324_C.func_176223_P(), 3);
        liveTo(player, 3, 18);
        // The bed at (2, 64, 0) is clicked at hour 18 of day 3; by hour 6 of day 4, fatigue and
        // its score are back to 0.
        player.field_71134_c.processRightClickBlock(EnumHand.MAIN_HAND, bed, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
        liveTo(player, 4, 6);
        assertEquals(0, fatigue(player));
        assertEquals(0, scoreboard.func_96529_a("Fatigue", sidebar).getScorePoints());
    }

    @Test
    void fatigueBandsGiveTheirEffects() {
        EntityPlayerMP player = Game.player(Game.world());
        liveTo(player, 0, 6);
        liveTo(player, 5, 6); // fatigue 10
        tick(player, 1);
        // At 10, field_76421_d is at amplifier 0 and field_76436_u is absent; at 30, field_76436_u
        // is at amplifier 1 and field_76431_k is still absent.
        assertEquals(0, player.getActivePotionEffect(MobEffects.field_76421_d).getAmplifier());
        assertFalse(player.isPotionActive(MobEffects.field_76436_u));

        liveTo(player, 15, 6); // fatigue 30
        tick(player, 1);
        assertEquals(1, player.getActivePotionEffect(MobEffects.field_76436_u).getAmplifier());
        assertFalse(player.isPotionActive(MobEffects.field_76431_k));
    }

    /** A seed for which the world's next float decides the roll as asked. */
    private static long seed(boolean below10Percent) {
        long seed = 0;
        // Searches up from seed 0 for the first whose Random gives a first float below 0.1 exactly
        // when asked; seed(false) stops at the first seed whose float is 0.1 or more.
        while (new Random(seed).nextFloat() < 0.1F != below10Percent) {
            seed++;
        }
        return seed;
    }

    /** Enchants a new helmet at a table, then closes the table after seeding the world's random. */
    private static void enchantHelmet(EntityPlayerMP player, long seed) {
        ContainerEnchantment table = Players.enchantingTable(player, Items.field_151028_Y, 1);
        assertTrue(table.enchantItem(player, 0));
        // The seed is set between enchantItem and closeScreen, so the curse roll, made on closing,
        // reads the float that seed chose.
        player.field_70170_p.field_73012_v.setSeed(seed);
        player.closeScreen();
    }

    @Test
    void armourEnchantedAtTheTableMayGetTheInsomniaCurseOnceAndThenNoSleep() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        player.func_82242_a(10);
        enchantHelmet(player, seed(false));
        enchantHelmet(player, seed(true)); // the first helmet was rolled: only the new one is
        // The first helmet, closed with a float of 0.1 or more, has no curse; the second, closed
        // with one below 0.1, has it at level 1.
        ItemStack first = player.field_71071_by.func_70301_a(1);
        ItemStack second = player.field_71071_by.func_70301_a(2);
        assertEquals(0, EnchantmentHelper.func_77506_a(ModEnchantments.CURSE_OF_INSOMNIA, first));
        assertEquals(1, EnchantmentHelper.func_77506_a(ModEnchantments.CURSE_OF_INSOMNIA, second));

        // At time 18000 the bag click with the clean helmet succeeds, as func_70608_bn shows, and
        // func_70999_a is called before the second try.
        world.func_72877_b(18000);
        BlockPos bag = new BlockPos(3, 64, 0);
        world.func_180501_a(bag, ModBlocks.SLEEPING_BAG.func_176223_P().func_177226_a(BlockSleepingBag.PART, BlockSleepingBag.EnumPartType.HEAD), 3);
        player.func_184201_a(EntityEquipmentSlot.HEAD, first);
        player.field_71134_c.processRightClickBlock(EnumHand.MAIN_HAND, bag, EnumFacing.UP, 0.5F, 0.1F, 0.5F);
        assertTrue(player.func_70608_bn());
        player.func_70999_a(true, false, false);

        player.func_184201_a(EntityEquipmentSlot.HEAD, second);
        // With the cursed helmet the bag click fails, a direct try at (5, 64, 0) returns
        // OTHER_PROBLEM, and the first status message carries the curse key.
        player.field_71134_c.processRightClickBlock(EnumHand.MAIN_HAND, bag, EnumFacing.UP, 0.5F, 0.1F, 0.5F);
        assertFalse(player.func_70608_bn());
        assertEquals(EntityPlayer.SleepResult.OTHER_PROBLEM, player.func_180469_a(new BlockPos(5, 64, 0)));
        assertFalse(player.func_70608_bn());
        assertEquals("bth.sleep.insomnia_curse", ((TextComponentTranslation) player.statusMessages.get(0)).getKey());
    }

    @Test
    void nightsAwakeMayBringDisease() {
        WorldServer world = Game.world();
        world.func_72877_b(12990);
        // "Owl" logs in through the player list at 12990, ten ticks before 13000; the loop runs at
        // most 200 rounds and stops once field_76436_u is active, which it must then be at
        // amplifier 0.
        EntityPlayerMP player = world.func_73046_m().func_184103_al().login("Owl", 0);
        // The clock runs through 13000 and is set back, over and over: the day (and fatigue) stays.
        for (int night = 0; night < 200 && !player.isPotionActive(MobEffects.field_76436_u); night++) {
            tick(world.func_73046_m(), 20);
            world.func_72877_b(12990);
        }
        assertEquals(0, player.getActivePotionEffect(MobEffects.field_76436_u).getAmplifier());
    }
}
