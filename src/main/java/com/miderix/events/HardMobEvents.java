/*
 * Changes mob behaviour through Forge events. When they join, creepers may be charged by lightning
 * at night, with odds that rise with the day count, and have field_82226_g set by reflection.
 * Zombies get func_146070_a(true), and chickens have field_70887_j doubled once. When a
 * skeleton-sourced attack hits a player, glass within 3 blocks along the player's func_70040_Z is
 * broken. A player who attacks one of five animal types takes 2 damage, and the animal walks away.
 * Squid drops are replaced by a 20% chance of a single item.
 */
package com.miderix.events;

import java.lang.reflect.Field;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockGlass;
import net.minecraft.block.BlockStainedGlass;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityDonkey;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityMule;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class HardMobEvents {
    /**
     * One generator is shared by all handlers and instances.
     */
    private static final Random RANDOM = new Random();
    /**
     * Entity-data key, saved with the chicken. A saved chicken joins the world again each time its
     * chunk loads, so its timer is doubled on its first join only.
     */
    private static final String EGG_TIMER_TAG = "bth_egg_timer_doubled";

    @SubscribeEvent
    public void onMobSpawn(EntityJoinWorldEvent event) {
        if (event.getEntity() instanceof EntityCreeper) {
            EntityCreeper creeper = (EntityCreeper) event.getEntity();

            if (!event.getWorld().func_72935_r()) {
                // Counts whole days from total world time: 60000 gives 2 days and a chance of 10 +
                // 2 * 5 = 20 in 100.
                long days = event.getWorld().func_72820_D() / 24000L;
                int chance = 10 + (int) (days * 5);
                // From day 18 on, 10 + 18 * 5 reaches 100, so every creeper that joins at night is
                // charged.
                if (chance > 100) chance = 100;

                if (RANDOM.nextInt(100) < chance) {
                    BTHMobEvents.chargeByLightning(event.getWorld(), creeper);
                }
            }

            try {
                // The field is looked up by name on each creeper join. A failure is only printed,
                // and the creeper keeps its own value.
                Field radiusField = EntityCreeper.class.getDeclaredField("field_82226_g");
                radiusField.setAccessible(true);

                // Set to 6 on every creeper, whatever the lightning branch did: the game doubles a
                // charged creeper's radius when it blows up, so a charged blast is 12.
                radiusField.setInt(creeper, 6);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (event.getEntity() instanceof EntityZombie) {
            EntityZombie zombie = (EntityZombie) event.getEntity();
            zombie.func_146070_a(true);
        }

        if (event.getEntity() instanceof EntityChicken && !event.getEntity().getEntityData().func_74767_n(EGG_TIMER_TAG)) {
            EntityChicken chicken = (EntityChicken) event.getEntity();
            // Doubles whatever value the chicken has at the moment it first joins.
            chicken.getEntityData().func_74757_a(EGG_TIMER_TAG, true);
            chicken.field_70887_j = chicken.field_70887_j * 2;
        }
    }

    @SubscribeEvent
    public void onAttack(LivingAttackEvent event) {
        if (event.getSource().func_76346_g() instanceof EntitySkeleton) {
            if (event.getEntity() instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) event.getEntity();

                Vec3d start = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
                // The ray runs 3 blocks along func_70040_Z from func_70047_e above the player, so
                // it tests what the player faces, not the line to the skeleton.
                Vec3d end = start.func_178787_e(player.func_70040_Z().func_186678_a(3.0));

                RayTraceResult ray = player.field_70170_p.func_72933_a(start, end);

                if (ray != null && ray.func_178782_a() != null) {
                    BlockPos pos = ray.func_178782_a();
                    Block block = player.field_70170_p.func_180495_p(pos).func_177230_c();

                    // Only the first block the ray hits is tested, so glass behind another block
                    // stays.
                    if (block instanceof BlockGlass || block instanceof BlockStainedGlass) {
                        player.field_70170_p.func_175655_b(pos, false);
                    }
                }
            }
        }

        if (event.getSource().func_76346_g() instanceof EntityPlayer) {
            Entity entity = event.getEntity();

            if (entity instanceof EntityCow
                    || entity instanceof EntityHorse
                    || entity instanceof EntityMule
                    || entity instanceof EntityDonkey
                    || entity instanceof EntitySquid) {

                EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();

                // The player takes 2 from DamageSource.field_76377_j on every such attack event,
                // whether the hit lands or not.
                player.func_70097_a(DamageSource.field_76377_j, 2.0F);

                // An animal that is not an EntityCreature skips only the walk-away step.
                if (entity instanceof EntityCreature) {
                    EntityCreature mob = (EntityCreature) entity;
                    double dx = mob.field_70165_t - player.field_70165_t;
                    double dz = mob.field_70161_v - player.field_70161_v;
                    // The target is the mob's position pushed twice as far again from the player.
                    // With the player at x=0 and the mob at x=2, dx is 2 and the mob heads to x=6
                    // at speed 1.5.
                    mob.func_70661_as().func_75492_a(mob.field_70165_t + dx * 2.0, mob.field_70163_u, mob.field_70161_v + dz * 2.0, 1.5);
                }
            }
        }
    }

    @SubscribeEvent
    public void onDrops(LivingDropsEvent event) {
        if (event.getEntity() instanceof EntitySquid) {
            // All normal squid drops are removed first. Then 20 of 100 rolls drop one
            // Items.field_151100_aR with damage 0.
            event.getDrops().clear();

            if (RANDOM.nextInt(100) < 20) {
                event.getEntity().func_70099_a(new ItemStack(Items.field_151100_aR, 1, 0), 0.0F);
            }
        }
    }
}
