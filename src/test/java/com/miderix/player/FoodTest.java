/*
 * Tests food rules. Vanilla food feeds half its value, and raw meat and rotten flesh may poison or
 * wither, rolled only on the server. Mushrooms are eaten at once with harsh effects and a sound.
 * Food rots by period in inventories and chests but not in fridges, and hunger drains saturation
 * and stops sprinting, then jumping. The Players helpers set food, eat and tick to a time, and
 * Game gives players, counts and ticks.
 */
package com.miderix.player;

import static com.miderix.player.Players.eat;
import static com.miderix.player.Players.ever;
import static com.miderix.player.Players.setFood;
import static com.miderix.Game.player;
import static com.miderix.Game.count;
import static com.miderix.Game.tick;
import static com.miderix.player.Players.tickTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;
import com.miderix.tileentity.TileEntityFridge;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;

class FoodTest {
    @Test
    void vanillaFoodFeedsHalf() {
        EntityPlayerMP player = player();
        setFood(player, 10);
        // Half of 5 is 2 after rounding down, so food 10 becomes 12, and the one bread is used up,
        // leaving the hand empty.
        eat(player, Items.field_151025_P); // bread, 5
        assertEquals(12, player.func_71024_bL().func_75116_a());
        assertTrue(player.func_184614_ca().func_190926_b());
    }

    @Test
    void rawMeatMayPoison() {
        EntityPlayerMP player = player();
        // Over 150 meals of raw meat, poison must turn up at least once.
        assertTrue(ever(player, Items.field_151082_bd, MobEffects.field_76436_u, 150));
    }

    @Test
    void rawMeatRollsOnTheServerOnly() {
        Game.start();
        // A client world and EntityPlayerSP are built by hand with no server; 150 finish events on
        // that player must never poison it.
        WorldClient world = new WorldClient(new WorldInfo(1234L, GameType.SURVIVAL, true), DimensionManager.createProviderFor(0));
        EntityPlayerSP player = new EntityPlayerSP(world, "Steve");
        for (int i = 0; i < 150; i++) { // the client hears of each meal the server finished
            MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, new ItemStack(Items.field_151082_bd), 0, ItemStack.field_190927_a));
        }
        assertFalse(player.isPotionActive(MobEffects.field_76436_u));
    }

    @Test
    void rottenFleshMayWither() {
        EntityPlayerMP player = player();
        assertTrue(ever(player, Items.field_151078_bh, MobEffects.field_82731_v, 30));
    }

    @Test
    void mushroomsAreEatenAtOnceWithHarshEffectsAndSounds() {
        EntityPlayerMP player = player();
        setFood(player, 10);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Blocks.field_150337_Q, 2));
        // One click eats one of the two mushrooms at once: food goes from 10 to 16, poison lasts
        // 3600 ticks, and the burp sound is recorded within 20 ticks.
        player.field_71134_c.processRightClick(EnumHand.MAIN_HAND);
        assertEquals(16, player.func_71024_bL().func_75116_a());
        assertEquals(1, player.func_184614_ca().func_190916_E());
        assertEquals(3600, player.getActivePotionEffect(MobEffects.field_76436_u).getDuration());
        assertTrue(player.isPotionActive(MobEffects.field_76440_q));

        tick(player, 20);
        assertTrue(player.field_70170_p.playedSounds.contains("minecraft:entity.player.burp"));
    }

    @Test
    void foodRotsInInventoriesAndChestsButNotInFridges() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        player.field_71071_by.func_70299_a(5, new ItemStack(Items.field_151025_P, 16));
        BlockPos chestPos = new BlockPos(5, 64, 5);
        world.func_180501_a(chestPos, Blocks.field_150486_ae.func_176223_P(), 3);
        TileEntityChest chest = (TileEntityChest) world.func_175625_s(chestPos);
        chest.func_70299_a(0, new ItemStack(Items.field_151025_P, 10));
        BlockPos fridgePos = new BlockPos(7, 64, 5);
        world.func_180501_a(fridgePos, ModBlocks.FRIDGE.func_176223_P(), 3);
        TileEntityFridge fridge = (TileEntityFridge) world.func_175625_s(fridgePos);
        fridge.getInventory().set(0, new ItemStack(Items.field_151025_P, 10));

        // After one period, one of the 16 bread in the inventory is field_151078_bh and the total
        // is still 16, while the chest, with its longer period, has none yet.
        tickTo(player, 3600); // the inventory's period
        assertEquals(16, count(player.field_71071_by, Items.field_151025_P) + count(player.field_71071_by, Items.field_151078_bh));
        assertEquals(1, count(player.field_71071_by, Items.field_151078_bh));
        assertEquals(0, count(chest, Items.field_151078_bh));

        // Yarn and a bowl of water are ItemFood that feed nothing: they do not rot.
        player.field_71071_by.func_70299_a(5, new ItemStack(ModItems.CLOTH_YARN));
        player.field_71071_by.func_70299_a(6, new ItemStack(ModItems.BOWL_WATER));
        BlockPos bowlsPos = new BlockPos(3, 64, 5);
        world.func_180501_a(bowlsPos, Blocks.field_150486_ae.func_176223_P(), 3);
        TileEntityChest bowls = (TileEntityChest) world.func_175625_s(bowlsPos);
        bowls.func_70299_a(0, new ItemStack(ModItems.BOWL_WATER));

        tickTo(player, 10800); // the containers' period
        // By 10800 the chest's 10 bread hold one field_151078_bh with the total still 10, the
        // fridge still has 10 bread, the inventory still has one, and the chest with the water
        // bowl has none.
        assertEquals(10, count(chest, Items.field_151025_P) + count(chest, Items.field_151078_bh));
        assertEquals(1, count(chest, Items.field_151078_bh));
        assertEquals(10, fridge.getInventory().get(0).func_190916_E());
        assertEquals(1, count(player.field_71071_by, Items.field_151078_bh));
        assertEquals(0, count(bowls, Items.field_151078_bh));
    }

    @Test
    void hungerTiresAndStopsSprintingThenJumping() {
        EntityPlayerMP player = player();
        tick(player, 1); // 4.2 exhaustion: one saturation point spent
        assertEquals(4.0F, player.func_71024_bL().func_75115_e());

        setFood(player, 18);
        // At food 18 one tick ends sprinting and clears field_75101_c while the upward 0.42 stays;
        // at 12 it becomes -0.1 and field_70133_I is set, so jumping stops too.
        player.func_70031_b(true);
        player.field_71075_bZ.field_75101_c = true;
        player.field_70181_x = 0.42D;
        tick(player, 1);
        assertFalse(player.isSprinting());
        assertFalse(player.field_71075_bZ.field_75101_c);
        assertEquals(0.42D, player.field_70181_x);

        setFood(player, 12);
        tick(player, 1);
        assertEquals(-0.1D, player.field_70181_x);
        assertTrue(player.field_70133_I);
    }
}
