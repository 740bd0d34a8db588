/*
 * Tests enderman rules against a server world supplied by Game.world(): fixed stats with no drops,
 * revenge that spreads to nearby endermen by distance, a helmet enchantment that cancels targeting
 * depending on where the wearer faces and that wears the helmet on a timer, and targeting through
 * a wall in the rain. Each test spawns endermen at chosen x/z positions at height 64. It then
 * drives them directly through damage, target or update calls, or through server ticks, and checks
 * targets, item damage or dropped items afterwards.
 */
package com.miderix.mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModEnchantments;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;

/** EndermanHardEvents, ShensGazeEvents, and NetherMobBalanceHandler's endermen in the rain. */
class EndermanTest {
    @Test
    void endermenHave48HealthHit14AndDropNothing() {
        WorldServer world = Game.world();
        for (int i = 0; i < 20; i++) {
            // The asserts run straight after spawning, so they check what the join-time rules set,
            // before any tick.
            EntityEnderman enderman = Game.spawn(world, new EntityEnderman(world), i * 3.5, 64, 0.5);
            assertEquals(48.0F, enderman.func_110143_aJ());
            assertEquals(48.0F, enderman.func_110138_aP());
            assertEquals(14.0D, enderman.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
            // 100 damage is far above the asserted 48, so each enderman dies here, and the single
            // drop check below covers all twenty deaths.
            enderman.func_70097_a(DamageSource.field_76377_j, 100.0F);
        }
        // The item list doubles as the failure message, so a failure shows which stacks were
        // dropped.
        assertTrue(Game.items(world).isEmpty(), Game.items(world).toString());
    }

    @Test
    void hittingAnEndermanTurnsEveryEndermanWithin32OnThePlayer() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        // From the struck enderman at x 3.5, near is 27 blocks away and far is 37, one on each
        // side of the 32-block boundary.
        EntityEnderman hit = Game.spawn(world, new EntityEnderman(world), 3.5, 64, 0.5);
        EntityEnderman near = Game.spawn(world, new EntityEnderman(world), 30.5, 64, 0.5);
        EntityEnderman far = Game.spawn(world, new EntityEnderman(world), 40.5, 64, 0.5);

        hit.func_70097_a(DamageSource.func_76365_a(player), 1.0F);

        assertSame(player, hit.func_70638_az());
        assertSame(player, near.func_70638_az());
        // The near enderman must have both its attack target and its revenge target set to the
        // player, not just one of them.
        assertSame(player, near.getRevengeTarget());
        assertNull(far.func_70638_az());
    }

    @Test
    void anEndermanLookedAtByAShensGazeWearerDropsItsTarget() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        // Yaw 0 in the game looks toward positive z, so ahead at z 10.5 is in front of the player
        // and behind at z -9.5 is at its back.
        player.setRotation(0.0F, 0.0F);
        player.func_184201_a(EntityEquipmentSlot.HEAD, Game.enchanted(Items.field_151028_Y, ModEnchantments.SHENS_GAZE, 1));
        EntityEnderman ahead = Game.spawn(world, new EntityEnderman(world), 0.5, 64, 10.5);
        EntityEnderman behind = Game.spawn(world, new EntityEnderman(world), 0.5, 64, -9.5);

        // Targets are set directly rather than left to the AI, so the only effect under test is
        // whether the target is dropped again.
        ahead.func_70624_b(player);
        behind.func_70624_b(player);

        assertNull(ahead.func_70638_az());
        assertSame(player, behind.func_70638_az());
    }

    @Test
    void theShensGazeHelmetWearsByFiveEveryFiveMinutes() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        ItemStack helmet = Game.enchanted(Items.field_151028_Y, ModEnchantments.SHENS_GAZE, 1);
        player.func_184201_a(EntityEquipmentSlot.HEAD, helmet);

        // 5999 ticks leave the helmet untouched, and the one extra update makes 6000 ticks, which
        // is five minutes at 20 ticks a second, where the wear of 5 must appear.
        Game.tick(player, 5999);
        assertEquals(0, helmet.func_77952_i());
        player.func_70071_h_();
        assertEquals(5, helmet.func_77952_i());
    }

    @Test
    void inTheRainEndermenUnderTheSkyGoForANearbyPlayerUnseen() {
        WorldServer world = Game.world();
        // Rain is switched on before anything spawns, so the rain rule is in force from the
        // enderman's first tick.
        world.func_72912_H().setRaining(true);
        EntityPlayerMP player = Game.player(world);
        // The stone wall at x 5 stands between the enderman at x 10.5 and the player's side, so
        // the target cannot come from ordinary sight.
        HostileMobTest.wall(world, 5, Blocks.field_150348_b.func_176223_P());
        EntityEnderman enderman = Game.spawn(world, new EntityEnderman(world), 10.5, 64, 0.5);

        // The loop stops as soon as a target appears and gives up after 4000 server ticks, so a
        // chance-based rule gets many tries without the test running forever.
        for (int tick = 0; tick < 4000 && enderman.func_70638_az() == null; tick++) {
            Game.tick(world.func_73046_m(), 1);
        }

        assertSame(player, enderman.func_70638_az());
    }
}
