/*
 * Checks the berry chicken in the server world from Game.world(): one is spawned per player at
 * first login, it follows its player and teleports to it, and it cannot be hurt, breed or lay.
 * barry asserts there is exactly one chicken of its class in the world, so a test that adds
 * another must stop calling barry afterwards.
 */
package com.miderix.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.entities.EntityBerryChicken;

import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/** Job 8: the berry chicken. */
class BerryChickenTest {
    /** The one berry chicken of the world. */
    private static EntityBerryChicken barry(WorldServer world) {
        List<EntityBerryChicken> chickens = Game.entities(world, EntityBerryChicken.class);
        assertEquals(1, chickens.size());
        return chickens.get(0);
    }

    @Test
    void spawnedOncePerPlayerAtFirstLogin() {
        WorldServer world = Game.world();
        EntityPlayerMP steve = Game.player(world); // at 0.5 64 0.5
        EntityBerryChicken barry = barry(world);
        // With the player at 0.5 and 0.5, the chicken stands at 2.5 and 2.5, two blocks off on
        // both axes.
        assertEquals(2.5D, barry.field_70165_t);
        assertEquals(2.5D, barry.field_70161_v);
        assertEquals("Barry", barry.getCustomNameTag());

        // A second login event for the same player must not add a chicken; barry still finds
        // exactly one.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(steve)); // Steve comes back
        barry(world);
        // A new player, Alex, logging in through the player list brings a second chicken.
        world.func_73046_m().func_184103_al().login("Alex", 0);
        assertEquals(2, Game.entities(world, EntityBerryChicken.class).size());
    }

    @Test
    void followsAndTeleportsToItsPlayer() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        EntityBerryChicken barry = barry(world);
        // Ten blocks away, one tick aims its navigator at the player but leaves it at x 10.5, so
        // it walks there rather than teleporting.
        barry.func_70107_b(10.5D, 64.0D, 0.5D);
        Game.tick(barry, 1);
        assertSame(player, barry.func_70661_as().getTargetEntity());
        assertEquals(10.5D, barry.field_70165_t);

        // Forty blocks away, one tick puts it at 1.5 and 1.5, one block off the player on both
        // axes.
        barry.func_70107_b(40.5D, 64.0D, 0.5D);
        Game.tick(barry, 1);
        assertEquals(1.5D, barry.field_70165_t);
        assertEquals(1.5D, barry.field_70161_v);
    }

    /** Hit, it takes nothing; it eats seeds, yet two of them in love have no young; it lays no egg. */
    @Test
    void cannotBeHurtBreedOrLayAndEatsSeeds() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        EntityBerryChicken barry = barry(world);
        // The attack returns false and health stays at 4.0.
        assertFalse(barry.func_70097_a(DamageSource.func_76365_a(player), 10.0F));
        assertEquals(4.0F, barry.func_110143_aJ());

        EntityBerryChicken other = Game.spawn(world, new EntityBerryChicken(world), 3.5D, 64.0D, 2.5D);
        // The stack Play.hold returns is read after both feeds: 10 minus one per chicken leaves 8.
        ItemStack seeds = Play.hold(player, new ItemStack(Items.field_151014_N, 10));
        player.field_71134_c.interactOn(barry, EnumHand.MAIN_HAND);
        player.field_71134_c.interactOn(other, EnumHand.MAIN_HAND);
        assertEquals(8, seeds.func_190916_E());
        Game.tick(barry, 24001); // a chicken lays within 24000 ticks (BTHMobEvents doubles its timer)
        // There are still only two EntityChicken, so breeding made none, and no item of
        // field_151110_aK appeared.
        assertEquals(2, Game.entities(world, EntityChicken.class).size());
        assertEquals(0, Game.count(world, Items.field_151110_aK));
    }
}
