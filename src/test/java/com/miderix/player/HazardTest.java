/*
 * Checks the mod's hazard rules against a live player: a bucket held or carried, blocks underfoot,
 * water, armor sets and falls. Each test builds its scene through Game or the helpers here,
 * advances time with Game.tick or Players.tickTo, then reads health, the name on the last damage
 * source, active effects, air or vertical speed. Game.start runs once before all tests, so every
 * test depends on the game it sets up. startFalling and fall go together: fall records the height
 * before startFalling moves the player, then uses it for the landing.
 */
package com.miderix.player;

import static com.miderix.Game.enchanted;
import static com.miderix.Game.tick;
import static com.miderix.player.Players.tickTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModArmor;
import com.miderix.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

class HazardTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    /** A player standing at (0.5, 64, 0.5) on the block, with 12 health. */
    private static EntityPlayerMP standingOn(Block block) {
        WorldServer world = Game.world();
        // The block goes at (0, 63, 0), one below the documented y of 64, and it is written before
        // the player is created, so the player joins on top of it.
        world.func_180501_a(new BlockPos(0, 63, 0), block.func_176223_P(), 3);
        return Game.player(world);
    }

    private static String lastDamage(EntityPlayer player) {
        return player.getLastDamageSource().field_76373_n;
    }

    @Test
    void lavaBucketsBurnInTheHandAndLessInTheInventory() {
        EntityPlayerMP player = Game.player(Game.world());
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151129_at));
        // The expected values are 10.0 after 40 ticks in the main hand, then 9.0 after 60 more
        // ticks in inventory slot 9. That is two points in 40 ticks against one in 60, so the hand
        // rate is the faster one.
        tick(player, 40);
        assertEquals(10.0F, player.func_110143_aJ());
        assertEquals("lava_bucket", lastDamage(player));

        // The held stack is copied into slot 9 before the hand is cleared, so the bucket stays
        // with the player and the second phase measures the inventory rate.
        player.field_71071_by.func_70299_a(9, player.func_184614_ca());
        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        tick(player, 60);
        assertEquals(9.0F, player.func_110143_aJ());
    }

    @Test
    void stonecuttersCutAndCampfiresBurnUnderfoot() {
        EntityPlayerMP player = standingOn(ModBlocks.STONECUTTER);
        // tickTo aims at absolute world times, so 40 and then 80 give two equal windows. Each
        // window costs exactly one point: 12 becomes 11, then 10.
        tickTo(player, 40);
        assertEquals(11.0F, player.func_110143_aJ());
        assertEquals("bth_stonecutter", lastDamage(player));

        // Only the block under the same player is swapped, so the campfire check starts from 11
        // health. It must take one more point and also leave the player burning.
        player.field_70170_p.func_180501_a(new BlockPos(0, 63, 0), ModBlocks.CAMPFIRE.func_176223_P(), 3);
        tickTo(player, 80);
        assertEquals(10.0F, player.func_110143_aJ());
        assertEquals("inFire", lastDamage(player));
        assertTrue(player.isBurning());
    }

    @Test
    void nephrimbMagmaBlindsAndSlows() {
        EntityPlayerMP player = standingOn(ModBlocks.NEPHRIMB_MAGMA);
        // A single tick must be enough for both effects to appear, and both must carry the ambient
        // flag.
        tick(player, 1);
        assertTrue(player.getActivePotionEffect(MobEffects.field_76440_q).getIsAmbient());
        assertTrue(player.getActivePotionEffect(MobEffects.field_76421_d).getIsAmbient());
    }

    /** A player in water two blocks deep. */
    private static EntityPlayerMP underwater() {
        WorldServer world = Game.world();
        // Water at y 64 and y 65 fills both the feet cell and the head cell of a player standing
        // at y 64.
        world.func_180501_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P(), 3);
        world.func_180501_a(new BlockPos(0, 65, 0), Blocks.field_150355_j.func_176223_P(), 3);
        return Game.player(world);
    }

    @Test
    void waterTakesAirFasterUnlessTheHelmetHasRespiration() {
        EntityPlayerMP player = underwater();
        tick(player, 10);
        // Air reads 295 after ten ticks. Ten more ticks with the level 1 helmet on must still read
        // 295, so at that level no air is lost at all.
        assertEquals(295, player.func_70086_ai());

        player.func_184201_a(EntityEquipmentSlot.HEAD, enchanted(Items.field_151028_Y, Enchantments.field_185298_f, 1));
        tick(player, 10);
        assertEquals(295, player.func_70086_ai());
    }

    @Test
    void respirationWearsTheHelmetUnderwater() {
        EntityPlayerMP player = underwater();
        ItemStack helmet = enchanted(Items.field_151028_Y, Enchantments.field_185298_f, 2);
        player.func_184201_a(EntityEquipmentSlot.HEAD, helmet);
        tick(player, 40);
        // The helmet takes no hit here; its expected damage of 2 after 40 ticks comes only from
        // time spent under water at level 2.
        assertEquals(2, helmet.func_77952_i());
    }

    @Test
    void deepWaterKeepsSwimmersFromRisingWithoutDepthStrider() {
        EntityPlayerMP player = underwater();
        // Without the boots, an upward speed of 0.1 becomes -0.04 after one tick. With the level 1
        // boots, the same 0.1 must survive the tick unchanged.
        player.field_70181_x = 0.1D;
        tick(player, 1);
        assertEquals(-0.04D, player.field_70181_x);

        player.func_184201_a(EntityEquipmentSlot.FEET, enchanted(Items.field_151167_ab, Enchantments.field_185300_i, 1));
        player.field_70181_x = 0.1D;
        tick(player, 1);
        assertEquals(0.1D, player.field_70181_x);
    }

    @Test
    void fullNephriteAndHellriteSetsGiveTheirEffects() {
        EntityPlayerMP player = Game.player(Game.world());
        player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModArmor.NEPHRITE_HELMET));
        player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ModArmor.NEPHRITE_CHESTPLATE));
        player.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ModArmor.NEPHRITE_LEGGINGS));
        tick(player, 1);
        // Three Nephrite pieces give nothing; only the fourth turns the effect on. Even then, the
        // full Nephrite set must not carry the effect that the Hellrite set adds.
        assertFalse(player.isPotionActive(MobEffects.field_76426_n));
        player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ModArmor.NEPHRITE_BOOTS));
        tick(player, 1);
        assertTrue(player.isPotionActive(MobEffects.field_76426_n));
        assertFalse(player.isPotionActive(MobEffects.field_76420_g));

        // A second player is used, so that the Nephrite effects already on the first player cannot
        // count. A full Hellrite set must show all four effects after one tick.
        EntityPlayerMP other = Game.player(Game.world());
        other.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModArmor.HELLRITE_HELMET));
        other.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ModArmor.HELLRITE_CHESTPLATE));
        other.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ModArmor.HELLRITE_LEGGINGS));
        other.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ModArmor.HELLRITE_BOOTS));
        tick(other, 1);
        assertTrue(other.isPotionActive(MobEffects.field_76426_n) && other.isPotionActive(MobEffects.field_76429_m)
                && other.isPotionActive(MobEffects.field_76420_g) && other.isPotionActive(MobEffects.field_76421_d));
    }

    /** The player falls from the height and lands where he stands. */
    /** The player is put at fromY and falls for one tick. */
    private static void startFalling(EntityPlayer player, double fromY) {
        // Keeps x and z, marks the player as off the ground and moving down at 0.5 per tick, then
        // ticks once so the game sees a fall in progress.
        player.func_70107_b(player.field_70165_t, fromY, player.field_70161_v);
        player.field_70122_E = false;
        player.field_70181_x = -0.5D;
        tick(player, 1);
    }

    private static void fall(EntityPlayer player, double fromY) {
        // The height before the fall is the landing height, so the player comes back exactly where
        // he stood, on the ground with no vertical speed, for the one tick that resolves the
        // landing.
        double landY = player.field_70163_u;
        startFalling(player, fromY);
        player.func_70107_b(player.field_70165_t, landY, player.field_70161_v);
        player.field_70122_E = true;
        player.field_70181_x = 0.0D;
        tick(player, 1);
    }

    @Test
    void fallsPastThreeBlocksHurtByTheirHeightAndTheirLanding() {
        // From y 64, a 2.5-block fall from 66.5 must leave health at 12, while a 7-block fall from
        // 71 must take 4 points. The damage is named after this block, bth_fall_hay.
        EntityPlayerMP player = standingOn(Blocks.field_150407_cf);
        fall(player, 66.5D);
        assertEquals(12.0F, player.func_110143_aJ());
        fall(player, 71.0D);
        assertEquals(8.0F, player.func_110143_aJ());
        assertEquals("bth_fall_hay", lastDamage(player));
    }

    @Test
    void aFallOntoTheGroundHurtsOnce() {
        EntityPlayerMP player = standingOn(Blocks.field_150348_b);
        startFalling(player, 74.0D);
        // The landing reaches the game twice, once through the two movement packets and once
        // through the following tick. The single expected value of 5.0 requires the damage to be
        // applied only once.
        player.connection.processPlayer(0.5D, 64.0D, 0.5D, false); // ten blocks down, then the landing
        player.connection.processPlayer(0.5D, 64.0D, 0.5D, true);
        tick(player, 1);
        assertEquals(5.0F, player.func_110143_aJ());
    }

    @Test
    void aFallCutShortByADeathDoesNotHurtAfterTheRespawn() {
        EntityPlayerMP player = standingOn(Blocks.field_150348_b);
        startFalling(player, 100.0D);
        // A 100-point hit kills the player partway through a fall from y 100. The respawned
        // entity, set on the ground, must keep its health through a tick, so the unfinished fall
        // must not reach it.
        player.func_70097_a(DamageSource.field_76380_i, 100.0F);
        EntityPlayerMP respawned = player.func_184102_h().func_184103_al().respawn(player);
        respawned.field_70122_E = true;
        float health = respawned.func_110143_aJ();
        tick(respawned, 1);
        assertEquals(health, respawned.func_110143_aJ());
    }
}
