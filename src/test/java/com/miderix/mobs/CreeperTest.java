/*
 * Checks the creeper rules in a server world from Game. A creeper joining at night from day 18 on
 * is charged, and each creeper gets its own blast radius. A blast breaks blocks without dropping
 * items, and the drop rule is back by the end of the tick. Three damage sources leave creepers
 * unhurt, and a blast ignites a creeper instead of hurting it. On a mushroom island, creepers
 * appear near a player.
 */
package com.miderix.mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.miderix.Game;

import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/** BTHMobEvents' creeper rules, CreeperFireEvents, CreeperExplosionChainEvents, MushroomIslandCreeperEvents. */
class CreeperTest {
    @Test
    void creepersAreChargedAtNightByDayCountAndGetTheirBlastRadius() {
        WorldServer world = Game.world();
        // Days are 24000 ticks, so this is day 18 at 18000 ticks in, night.
        world.func_72877_b(18 * 24000L + 18000L);
        EntityCreeper night = Game.spawn(world, new EntityCreeper(world), 0.5, 64, 0.5);
        // Day 19 at 6000 ticks in, daytime, when no charge is given.
        world.func_72877_b(19 * 24000L + 6000L);
        EntityCreeper day = Game.spawn(world, new EntityCreeper(world), 3.5, 64, 0.5);

        assertTrue(night.func_70830_n(), "from day 18 on, every creeper joining at night is charged");
        // The charged creeper's radius is 4 and the uncharged one's is 5. The message notes that
        // the game doubles a charged blast.
        assertEquals(4, night.getExplosionRadius(), "doubled when it blows up, as the game does");
        assertFalse(day.func_70830_n());
        assertEquals(5, day.getExplosionRadius());
    }

    @Test
    void aCreeperBlastBreaksBlocksWithoutDropsAndTheRuleComesBackAtTickEnd() {
        WorldServer world = Game.world();
        // Daytime, so neither creeper is charged.
        world.func_72877_b(6000L);
        // A 9 by 9 plate of blocks at y 63 lies under both creepers.
        Game.fill(world, new BlockPos(-4, 63, -4), new BlockPos(4, 63, 4), Blocks.field_150346_d.func_176223_P(), 3);
        EntityCreeper creeper = Game.spawn(world, new EntityCreeper(world), 0.5, 64, 0.5);
        EntityCreeper second = Game.spawn(world, new EntityCreeper(world), 2.5, 64, 0.5);
        // Both creepers are ignited at once, and 40 server ticks let both fuses run out.
        creeper.func_146079_cb();
        second.func_146079_cb();

        Game.tick(world.func_73046_m(), 40);

        assertTrue(creeper.field_70128_L && second.field_70128_L, "both blow up in the same tick");
        assertTrue(world.func_175623_d(new BlockPos(0, 63, 0)));
        assertTrue(Game.items(world).isEmpty(), Game.items(world).toString());
        // No items lie in the world, yet doTileDrops reads true again, so the rule is only held
        // off during the blast.
        assertTrue(world.func_82736_K().func_82766_b("doTileDrops"));
    }

    @Test
    void fireDoesNotHurtCreepers() {
        WorldServer world = Game.world();
        world.func_72877_b(6000L);
        EntityCreeper creeper = Game.spawn(world, new EntityCreeper(world), 0.5, 64, 0.5);

        // The first three sources leave health at 20.
        creeper.func_70097_a(DamageSource.field_76372_a, 3.0F);
        creeper.func_70097_a(DamageSource.field_76370_b, 3.0F);
        creeper.func_70097_a(DamageSource.field_76371_c, 3.0F);
        assertEquals(20.0F, creeper.func_110143_aJ());
        // The fourth source takes the full 3, from 20 to 17, so the creeper can still be hurt.
        creeper.func_70097_a(DamageSource.field_76377_j, 3.0F);
        assertEquals(17.0F, creeper.func_110143_aJ());
    }

    @Test
    void aBlastIgnitesACreeperInsteadOfHurtingIt() {
        WorldServer world = Game.world();
        world.func_72877_b(6000L);
        EntityCreeper creeper = Game.spawn(world, new EntityCreeper(world), 3.5, 64, 0.5);

        // A size 4 blast 3 blocks away must ignite the creeper while its health stays 20.
        world.func_72876_a(null, 0.5, 64, 0.5, 4.0F, false);

        assertTrue(creeper.hasIgnited());
        assertEquals(20.0F, creeper.func_110143_aJ());
    }

    @Test
    void onMushroomIslandsCreepersTurnUpNearPlayers() {
        WorldServer world = Game.world();
        // A 25 by 25 stone floor at y 63, with the biome set at its centre.
        Game.fill(world, new BlockPos(-12, 63, -12), new BlockPos(12, 63, 12), Blocks.field_150348_b.func_176223_P(), 3);
        world.setBiome(new BlockPos(0, 64, 0), Biomes.field_76789_p);
        EntityPlayerMP player = Game.player(world);

        EntityCreeper creeper = null;
        // Only the player is updated, for up to 60000 ticks, and the loop stops at the first
        // creeper in the loaded list.
        for (int tick = 0; tick < 200 * 300 && creeper == null; tick++) {
            player.func_70071_h_();
            creeper = (EntityCreeper) world.loadedEntityList.stream().filter(e -> e instanceof EntityCreeper).findFirst().orElse(null);
        }

        assertTrue(creeper != null);
        double distance = creeper.func_70032_d(player);
        // The creeper must be 4 to 18 blocks from the player and standing on the floor at y 64.
        assertTrue(distance >= 4.0D && distance < 18.0D, "at " + distance);
        assertEquals(64.0D, creeper.field_70163_u);
    }
}
