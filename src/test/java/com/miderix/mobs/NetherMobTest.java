/*
 * Tests nether mob balance: 30 health for blazes and ghasts, a 1.5 times multiplier on blaze hits,
 * the strength rule on both a client and a server world with creepers and bosses left out, and
 * ghast burst fire. @BeforeAll starts the game once through Game.start() before any test runs. The
 * fireballs helper filters a world's loaded entities down to large fireballs shot by one ghast,
 * and the burst test compares those counts at fixed tick checkpoints.
 */
package com.miderix.mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.miderix.Game;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

/** BTHMobEvents' blaze and ghast rules, NetherMobBalanceHandler, MobBalanceEvents, GhastBurstFireHandler. */
class NetherMobTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    @Test
    void blazesAndGhastsHaveThirtyHealth() {
        WorldServer world = Game.world();
        for (EntityLivingBase mob : new EntityLivingBase[] { new EntityBlaze(world), new EntityGhast(world) }) {
            // Each pair of checks runs right after its own spawn, so using the same spot for both
            // mobs does not matter.
            Game.spawn(world, mob, 0.5, 64, 0.5);
            assertEquals(30.0F, mob.func_110138_aP());
            assertEquals(30.0F, mob.func_110143_aJ());
        }
    }

    @Test
    void aBlazeHitsOneAndAHalfTimesAsHard() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        EntityBlaze blaze = Game.spawn(world, new EntityBlaze(world), 3.5, 64, 0.5);

        // A 4-point mob hit from the blaze must cost the player 6, that is 4 × 1.5.
        player.func_70097_a(DamageSource.causeMobDamage(blaze), 4.0F);

        assertEquals(player.func_110138_aP() - 6.0F, player.func_110143_aJ());
    }

    @Test
    void onEitherSideHostileMobsButCreepersAndBossesGetStrengthAndOnTheClientBlazesThirtyHealth() {
        // A WorldClient built directly runs the same spawns on the client side, with no server
        // behind it.
        WorldClient world = new WorldClient(new WorldInfo(1L, GameType.SURVIVAL, true), DimensionManager.createProviderFor(0));
        EntityZombie zombie = Game.spawn(world, new EntityZombie(world), 0.5, 64, 0.5);
        EntityCreeper creeper = Game.spawn(world, new EntityCreeper(world), 0.5, 64, 0.5);
        EntityWither wither = Game.spawn(world, new EntityWither(world), 0.5, 64, 0.5);
        EntityBlaze blaze = Game.spawn(world, new EntityBlaze(world), 0.5, 64, 0.5);
        WorldServer server = Game.world();
        // A second wither on the server world checks the boss exclusion on that side too, since
        // the client wither only covers the client path.
        EntityWither serverWither = Game.spawn(server, new EntityWither(server), 0.5, 64, 0.5);

        assertEquals(Integer.MAX_VALUE, zombie.getActivePotionEffect(MobEffects.field_76420_g).getDuration());
        assertFalse(creeper.isPotionActive(MobEffects.field_76420_g));
        assertFalse(wither.isPotionActive(MobEffects.field_76420_g));
        assertFalse(serverWither.isPotionActive(MobEffects.field_76420_g));
        assertEquals(30.0F, blaze.func_110143_aJ());
    }

    @Test
    void aGhastTargetingAPlayerFiresBurstsOfThreeToSixFireballs() {
        // Game.world() only supplies the server here; the ghast and player live in the world for
        // dimension -1.
        WorldServer world = Game.world().func_73046_m().func_71218_a(-1); // the overworld ticks too
        EntityPlayerMP player = Game.player(world);
        EntityGhast ghast = Game.spawn(world, new EntityGhast(world), 0.5, 70, 20.5);
        ghast.func_70624_b(player);

        // No fireball may exist after 39 ticks. The next 31 ticks reach tick 70, which leaves room
        // for a burst starting at tick 40 to finish.
        Game.tick(world.func_73046_m(), 39);
        assertTrue(fireballs(world, ghast).isEmpty(), "a burst starts on a 40-tick boundary");
        Game.tick(world.func_73046_m(), 31);

        List<EntityLargeFireball> burst = fireballs(world, ghast);
        assertTrue(burst.size() >= 3 && burst.size() <= 6, burst.size() + " fireballs");
        assertTrue(burst.stream().allMatch(f -> f.field_92057_e == 1));

        // The count is taken just before tick 200 and again 31 ticks later, so the second burst is
        // measured across the point the inline note describes.
        Game.tick(world.func_73046_m(), 129); // to 199; the burst at 200 crosses the 200-tick cleanup
        int before = fireballs(world, ghast).size();
        Game.tick(world.func_73046_m(), 31);
        // Subtracting the earlier count isolates this burst, even if fireballs from the first
        // burst are still loaded.
        int fired = fireballs(world, ghast).size() - before;
        assertTrue(fired >= 3 && fired <= 6, fired + " fireballs at 200");
    }

    private static List<EntityLargeFireball> fireballs(WorldServer world, EntityGhast ghast) {
        // Matching shootingEntity by identity keeps fireballs from any other source out of the
        // count. Each call builds a new list, so every count is a snapshot of that moment.
        return world.loadedEntityList.stream().filter(e -> e instanceof EntityLargeFireball).map(e -> (EntityLargeFireball) e)
                .filter(f -> f.shootingEntity == ghast).collect(Collectors.toList());
    }
}
