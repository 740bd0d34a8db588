/*
 * Tests the hostile-mob rules applied at spawn and in combat: hidden endless strength and long
 * sight, with creepers left without strength, gear for zombies and skeletons with zero drop
 * chances, held items kept when the join event fires again, targeting through glass but not stone,
 * zombie digging, a single call for help, and spiders ignoring falls and endermen ignoring water.
 * Most tests spawn mobs through Game, act on them directly and assert on their state without
 * running server ticks. The static wall helper is also used by EndermanTest to put a
 * sight-blocking slab between mobs and the player.
 */
package com.miderix.mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.events.ZombieGearEvents;

import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/** BTHMobEvents' rules for hostile mobs, and ZombieGearEvents'. */
class HostileMobTest {
    /**
     * Fills a slab one block thick at the given x, spanning y 63 to 67 and z -2 to 2, which covers
     * mobs spawned at z 0.5 and height 64. The trailing 3 is passed through to Game.fill
     * unchanged.
     */
    static void wall(World world, int x, IBlockState state) {
        Game.fill(world, new BlockPos(x, 63, -2), new BlockPos(x, 67, 2), state, 3);
    }

    @Test
    void hostileMobsGetEndlessStrengthAndLongSightButCreepersNoStrength() {
        WorldServer world = Game.world();
        EntitySpider spider = Game.spawn(world, new EntitySpider(world), 0.5, 64, 0.5);
        EntityCreeper creeper = Game.spawn(world, new EntityCreeper(world), 3.5, 64, 0.5);

        PotionEffect strength = spider.getActivePotionEffect(MobEffects.field_76420_g);
        // A duration of Integer.MAX_VALUE, amplifier 0 and hidden particles together make the
        // strength permanent, first level and invisible.
        assertEquals(Integer.MAX_VALUE, strength.getDuration());
        assertEquals(0, strength.getAmplifier());
        assertFalse(strength.doesShowParticles());
        assertEquals(48.0D, spider.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e());
        // The creeper still gets the sight value of 48, so the exclusion applies only to the
        // strength effect.
        assertFalse(creeper.isPotionActive(MobEffects.field_76420_g));
        assertEquals(48.0D, creeper.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e());
    }

    @Test
    void zombiesAndSkeletonsSpawnGearedAndDropNoneOfIt() {
        WorldServer world = Game.world();
        EntityZombie zombie = Game.spawn(world, new EntityZombie(world), 0.5, 64, 0.5);
        EntitySkeleton skeleton = Game.spawn(world, new EntitySkeleton(world), 3.5, 64, 0.5);

        assertTrue(zombie.isBreakDoorsTaskSet());
        assertFalse(zombie.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b());
        ItemStack bow = skeleton.func_184614_ca();
        assertSame(Items.field_151031_f, bow.func_77973_b());
        assertEquals(2, EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, bow));
        assertEquals(2, EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, bow));
        assertFalse(skeleton.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b());
        // Every slot, hands and armour alike, must have a drop chance of zero, so none of the
        // spawn gear can fall on death. The message names the mob and slot that failed.
        for (EntityLiving mob : new EntityLiving[] { zombie, skeleton }) {
            for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
                assertEquals(0.0F, mob.getDropChance(slot), mob + " " + slot);
            }
        }
    }

    @Test
    void aZombieJoiningAgainAsItsChunkLoadsKeepsWhatItHolds() {
        WorldServer world = Game.world();
        EntityZombie zombie = Game.spawn(world, new EntityZombie(world), 0.5, 64, 0.5);
        ItemStack picked = new ItemStack(Items.field_151037_a);
        // Equipping after spawning puts the stack where a picked-up item would be. assertSame then
        // requires this exact instance to stay, so any gearing that replaced it on the second join
        // fails the test.
        zombie.func_184201_a(EntityEquipmentSlot.MAINHAND, picked);

        // The host fires the join event again for a saved mob each time its chunk loads.
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(zombie, world));

        assertSame(picked, zombie.func_184614_ca());
    }

    @Test
    void zombieGearEventsLeavesAWeaponTheZombieAlreadyHolds() {
        WorldServer world = Game.world();
        // The zombie is built but never spawned, so no join rule has run on it before the direct
        // handler call.
        EntityZombie zombie = new EntityZombie(world);
        ItemStack shovel = new ItemStack(Items.field_151037_a);
        zombie.func_184201_a(EntityEquipmentSlot.MAINHAND, shovel);

        // Nothing registers ZombieGearEvents (BTHMobEvents holds its rule), so its handler is
        // called as the bus would call it.
        new ZombieGearEvents().onSpawn(new EntityJoinWorldEvent(zombie, world));

        assertSame(shovel, zombie.func_184614_ca());
    }

    @Test
    void mobsTargetTheNearestPlayerInSightThroughGlassButNotThroughStone() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        wall(world, 5, Blocks.field_150359_w.func_176223_P());
        wall(world, -5, Blocks.field_150348_b.func_176223_P());
        // The glass wall at x 5 and the stone wall at x -5 mirror each other around x 0, so the
        // block type is the only real difference between the two spiders.
        EntitySpider behindGlass = Game.spawn(world, new EntitySpider(world), 10.5, 64, 0.5);
        EntitySpider behindStone = Game.spawn(world, new EntitySpider(world), -9.5, 64, 0.5);

        // One update for each spider is enough for the targeting rule to run; no server ticks are
        // involved.
        behindGlass.func_70071_h_();
        behindStone.func_70071_h_();

        assertSame(player, behindGlass.func_70638_az());
        assertNull(behindStone.func_70638_az());
    }

    @Test
    void zombiesDigOneBlockAtATimeTowardTheirTarget() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        // The two stacked blocks sit in column x -4, next to the zombie at x -4.5, which stands in
        // column -5.
        world.func_180501_a(new BlockPos(-4, 64, 0), Blocks.field_150346_d.func_176223_P(), 3);
        world.func_180501_a(new BlockPos(-4, 65, 0), Blocks.field_150346_d.func_176223_P(), 3);
        EntityZombie zombie = Game.spawn(world, new EntityZombie(world), -4.5, 64, 0.5);
        // The target is set directly, so digging has a target to head toward from the first
        // update.
        zombie.func_70624_b(player);

        zombie.func_70071_h_();

        // After one update only the lower block may be gone and the upper one must remain, which
        // shows the zombie removes one block per update.
        assertTrue(world.func_175623_d(new BlockPos(-4, 64, 0)));
        assertFalse(world.func_175623_d(new BlockPos(-4, 65, 0)));
    }

    @Test
    void aBadlyHurtZombieCallsForHelpOnlyOnce() {
        WorldServer world = Game.world();
        EntityZombie[] zombies = new EntityZombie[30];
        for (int i = 0; i < zombies.length; i++) {
            zombies[i] = Game.spawn(world, new EntityZombie(world), i * 16.5, 64, 0.5);
        }

        for (EntityZombie zombie : zombies) {
            // With thirty zombies each taking 17 damage, a chance-based call for help is very
            // likely to fire at least once, and the count check below depends on that.
            zombie.func_70097_a(DamageSource.field_76377_j, 17.0F);
        }
        // The zombie count here includes any helpers called by the first hits. It is the baseline
        // that the second round of hits must not change.
        long afterFirstHits = world.loadedEntityList.stream().filter(e -> e instanceof EntityZombie).count();
        for (EntityZombie zombie : zombies) {
            // A second hit of 1 on already hurt zombies must bring no new helpers, which is the
            // "only once" part of the rule.
            zombie.func_70097_a(DamageSource.field_76377_j, 1.0F);
        }

        assertTrue(afterFirstHits > zombies.length, "some zombies called 2 to 4 helpers");
        assertEquals(afterFirstHits, world.loadedEntityList.stream().filter(e -> e instanceof EntityZombie).count());
        // Both hits must land in full on zombies[0], leaving 2 health after 18 points of damage in
        // total.
        assertEquals(2.0F, zombies[0].func_110143_aJ());
    }

    @Test
    void spidersTakeNoFallDamageAndEndermenNoneFromWater() {
        WorldServer world = Game.world();
        EntitySpider spider = Game.spawn(world, new EntitySpider(world), 0.5, 64, 0.5);
        EntityEnderman enderman = Game.spawn(world, new EntityEnderman(world), 3.5, 64, 0.5);

        spider.func_70097_a(DamageSource.field_76379_h, 6.0F);
        enderman.func_70097_a(DamageSource.field_76369_e, 6.0F);
        // Besides the predefined source, a new DamageSource named inWater is built, so the rule
        // must match on that name and not only on the shared instance.
        enderman.func_70097_a(new DamageSource("inWater"), 6.0F);

        assertEquals(spider.func_110138_aP(), spider.func_110143_aJ());
        assertEquals(enderman.func_110138_aP(), enderman.func_110143_aJ());
    }
}
