/*
 * Its handlers are static and registered through the annotation for mod id bth. Blazes and ghasts
 * joining with a func_110138_aP other than 30 get a field_111267_a base value of 30 and
 * func_70606_j(30). Endermen have some damage sources cancelled in the attack event. Every 20
 * world ticks on the server while func_72896_J is true, each living enderman with no target and
 * func_175678_i true at its position may, on a 0.2 roll, be set on the nearest player within 32
 * blocks.
 */
package com.miderix.events;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class NetherMobBalanceHandler {

    /**
     * One generator is shared by every static handler.
     */
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
        Entity entity = event.getEntity();

        // The attribute is set first and func_70606_j is then given the same 30. Keep both numbers
        // equal. A mob that already has the 30 is a saved one joining again as its chunk loads, and
        // keeps its health.
        if (entity instanceof EntityBlaze && ((EntityBlaze) entity).func_110138_aP() != 30.0F) {
            EntityBlaze blaze = (EntityBlaze) entity;
            blaze.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
            blaze.func_70606_j(30.0F);
        }

        if (entity instanceof EntityGhast && ((EntityGhast) entity).func_110138_aP() != 30.0F) {
            EntityGhast ghast = (EntityGhast) entity;
            ghast.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
            ghast.func_70606_j(30.0F);
        }
    }

    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        if (event.getEntityLiving() instanceof EntityEnderman) {
            // Five sources pass this test, but only the two in the inner test are cancelled. For
            // isWet, onFire and field_76368_d, nothing changes.
            if (event.getSource() == DamageSource.field_76369_e ||
                event.getSource() == DamageSource.field_76368_d ||
                "isWet".equals(event.getSource().field_76373_n) ||
                "inWater".equals(event.getSource().field_76373_n) ||
                "onFire".equals(event.getSource().field_76373_n)) {
                
                // Only drowning and in-water damage is cancelled.
                if (event.getSource() == DamageSource.field_76369_e || "inWater".equals(event.getSource().field_76373_n)) {
                    event.setCanceled(true);
                }
            }
        }

        if (event.getEntityLiving() instanceof EntityEnderman) {
            if (event.getSource() == DamageSource.field_76369_e) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        // Runs on the server only, once per tick at END.
        if (event.phase != TickEvent.Phase.END || event.world == null || event.world.field_72995_K) {
            return;
        }

        // Check rain timing occasionally
        if (event.world.func_82737_E() % 20 != 0) return;

        if (!event.world.func_72896_J()) return;

        for (EntityEnderman enderman : event.world.func_175644_a(EntityEnderman.class, entity -> entity != null && entity.func_70089_S())) {
            // An enderman that already has a func_70638_az target keeps it.
            if (enderman.func_70638_az() != null) continue;

            if (event.world.func_175678_i(enderman.func_180425_c()) && RANDOM.nextFloat() <= 0.2f) {
                EntityPlayer player = event.world.func_72890_a(enderman, 32.0D);
                // A null from func_72890_a means no player within 32 blocks. Players with
                // field_75102_a set are also skipped.
                if (player != null && !player.field_71075_bZ.field_75102_a) {
                    enderman.func_70624_b(player);
                }
            }
        }
    }
}
