/*
 * Checks drop and spawn rules for several mobs. Most tests spawn a row of mobs, kill each at once
 * with a large hit and read the items left lying. Drops are random, so the checks are bounds and
 * item kinds over many kills, not exact lists. The wither skeleton gear test plays the spawner's
 * event order by hand so the spawn handlers run as in a real spawn.
 */
package com.miderix.mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModItems;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * BTHMobEvents' zombie and squid drops, SkeletonDropsHandler, WitherSkeletonHandler,
 * TotemDisableEvents, SunBurnDisableEvents.
 */
class DropsTest {
    /** Spawns and kills so many mobs made by the maker, and gives what they left lying. */
    private static List<ItemStack> killed(java.util.function.Function<World, EntityLiving> maker, int count) {
        WorldServer world = Game.world();
        for (int i = 0; i < count; i++) {
            // Mobs stand 3.5 blocks apart along x. The damage of 1000 kills each in one hit, so
            // drops fall at once.
            Game.spawn(world, maker.apply(world), i * 3.5, 64, 0.5).func_70097_a(DamageSource.field_76377_j, 1000.0F);
        }
        // All items lying in the world are returned.
        return Game.items(world);
    }

    @Test
    void zombiesDropOnlyRottenFleshAndSquidsAtMostOneInkSac() {
        List<ItemStack> pigmen = killed(EntityPigZombie::new, 20);
        List<ItemStack> squids = killed(EntitySquid::new, 20);

        // Every stack must be the one expected item, at most 2 to a stack.
        assertTrue(pigmen.stream().allMatch(s -> s.func_77973_b() == Items.field_151078_bh && s.func_190916_E() <= 2), pigmen.toString());
        assertTrue(squids.stream().allMatch(s -> s.func_77973_b() == Items.field_151100_aR && s.func_190916_E() == 1), squids.toString());
        // 20 squids leaving fewer than 20 stacks, each of exactly 1, shows that at least one squid
        // dropped none.
        assertTrue(squids.size() < 20);
    }

    @Test
    void skeletonsDropOneToThreePiecesOfBoneAndNothingElse() {
        List<ItemStack> drops = killed(EntitySkeleton::new, 10);

        assertTrue(drops.stream().allMatch(s -> s.func_77973_b() == ModItems.PIECE_BONE), drops.toString());
        // The stack count must be 10 to 30, one to three for each of the 10 skeletons.
        assertTrue(drops.size() >= 10 && drops.size() <= 30);
    }

    @Test
    void witherSkeletonsSpawnWithAnEnchantedSwordAndThornsChestplateThatDoNotDrop() {
        WorldServer world = Game.world();
        EntityWitherSkeleton skeleton = new EntityWitherSkeleton(world);
        skeleton.func_70012_b(0.5, 64, 0.5, 0.0F, 0.0F);

        // What the game's spawner does with a mob it places: CheckSpawn, SpecialSpawn, then, unless
        // that was canceled, the mob's own spawn setup, and the mob joins the world.
        LivingSpawnEvent.CheckSpawn check = new LivingSpawnEvent.CheckSpawn(skeleton, world, 0.5F, 64.0F, 0.5F, null);
        MinecraftForge.EVENT_BUS.post(check);
        // The check must not deny the spawn, or the rest would not happen in the game.
        assertTrue(check.getResult() != Event.Result.DENY);
        // The spawn setup runs only when the second event is not canceled, as the spawner does.
        if (!MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.SpecialSpawn(skeleton, world, 0.5F, 64.0F, 0.5F))) {
            // The setup is given the local difficulty at the skeleton's position.
            skeleton.func_180482_a(world.func_175649_E(new BlockPos(skeleton)), null);
        }
        world.func_72838_d(skeleton);

        ItemStack sword = skeleton.func_184614_ca();
        // The sword must carry two enchantments at exactly level 1 and a third at level 2 or more.
        assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, sword), sword.toString());
        assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_77334_n, sword));
        assertTrue(EnchantmentHelper.func_77506_a(Enchantments.field_180313_o, sword) >= 2);
        ItemStack chest = skeleton.func_184582_a(EntityEquipmentSlot.CHEST);
        assertSame(Items.field_151030_Z, chest.func_77973_b());
        // The chest piece must carry its enchantment at level 3.
        assertEquals(3, EnchantmentHelper.func_77506_a(Enchantments.field_92091_k, chest));
        // A drop chance of 0 means neither piece can fall when the skeleton dies.
        assertEquals(0.0F, skeleton.getDropChance(EntityEquipmentSlot.MAINHAND));
        assertEquals(0.0F, skeleton.getDropChance(EntityEquipmentSlot.CHEST));
    }

    @Test
    void witherSkeletonsDropPiecesOfBoneButNoBones() {
        List<ItemStack> drops = killed(EntityWitherSkeleton::new, 20);

        assertFalse(drops.stream().anyMatch(s -> s.func_77973_b() == Items.field_151103_aS), drops.toString());
        // There are exactly 20 stacks of 2 pieces of bone, one for each skeleton. Every other
        // stack may only be the third item named below.
        assertEquals(20, drops.stream().filter(s -> s.func_77973_b() == ModItems.PIECE_BONE && s.func_190916_E() == 2).count());
        assertTrue(drops.stream().allMatch(s -> s.func_77973_b() == ModItems.PIECE_BONE || s.func_77973_b() == Items.field_151044_h));
    }

    @Test
    void evokersDropNoTotem() {
        List<ItemStack> drops = killed(EntityEvoker::new, 5);

        // Across 5 evokers, not one stack of the totem item may be found.
        assertFalse(drops.stream().anyMatch(s -> s.func_77973_b() == Items.field_190929_cY), drops.toString());
    }

    @Test
    void zombiesAndSkeletonsDoNotStayOnFire() {
        WorldServer world = Game.world();
        for (EntityLiving mob : new EntityLiving[] { new EntityZombie(world), new EntitySkeleton(world) }) {
            // Each mob is spawned, set on fire for 8, then updated once, and must no longer be
            // burning.
            Game.spawn(world, mob, 0.5, 64, 0.5).setFire(8);
            mob.func_70071_h_();
            assertFalse(mob.isBurning(), mob.toString());
        }
    }
}
