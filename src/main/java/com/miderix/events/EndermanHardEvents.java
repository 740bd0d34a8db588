/*
 * Strengthens endermen and makes them act as a group. When a joining EntityEnderman reaches the
 * server side, its two attributes get fixed base values. When a player damages one enderman, every
 * enderman near it targets that player. Every enderman death also has its drop list emptied. The
 * methods are static because @Mod.EventBusSubscriber registers the class itself.
 */
package com.miderix.events;

import java.util.List;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class EndermanHardEvents
{

    private static final double AGGRO_RADIUS = 32.0D;
    private static final double EXTRA_HEALTH = 8.0D;
    private static final double ENDERMAN_DAMAGE = 14.0D;

    @SubscribeEvent
    public static void onEndermanSpawn(EntityJoinWorldEvent event)
    {
        if (event.getWorld().field_72995_K)
        {
            return;
        }
        if (!(event.getEntity() instanceof EntityEnderman))
        {
            return;
        }

        EntityEnderman enderman = (EntityEnderman) event.getEntity();

        // Base value is set, not added, so it is 48 (40 + EXTRA_HEALTH) each time the entity joins
        // a world, including repeat joins.
        enderman.func_110148_a(SharedMonsterAttributes.field_111267_a)
                .func_111128_a(40.0D + EXTRA_HEALTH);
        // Called after the attribute change so func_110138_aP already reflects the new 48-based
        // value.
        enderman.func_70606_j(enderman.func_110138_aP());
        enderman.func_110148_a(SharedMonsterAttributes.field_111264_e)
                .func_111128_a(ENDERMAN_DAMAGE);
    }

    @SubscribeEvent
    public static void onEndermanHurt(LivingHurtEvent event)
    {
        if (!(event.getEntityLiving() instanceof EntityEnderman))
        {
            return;
        }
        // Only damage whose func_76346_g is a player triggers the group response; other sources
        // are ignored.
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
        {
            return;
        }

        EntityEnderman hurtEnderman = (EntityEnderman) event.getEntityLiving();
        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();

        World world = hurtEnderman.field_70170_p;
        if (world.field_72995_K)
        {
            return;
        }

        // The hurt enderman's box is grown by 32 on each axis, so the search covers a
        // 64-block-wide region around it, and the list can include the hurt enderman itself.
        AxisAlignedBB area = hurtEnderman.func_174813_aQ().func_186662_g(AGGRO_RADIUS);
        List<EntityEnderman> endermen = world.func_72872_a(EntityEnderman.class, area);

        for (EntityEnderman enderman : endermen)
        {
            // Entities with field_70128_L set are skipped so only live endermen are given the
            // player.
            if (enderman.field_70128_L)
            {
                continue;
            }

            // Both func_70624_b and func_70604_c are given the same player, so each enderman in
            // range is pointed at the attacker twice over.
            enderman.func_70624_b(player);

            enderman.func_70604_c(player);
        }
    }
    
    @SubscribeEvent
    public static void onEndermanDrops(net.minecraftforge.event.entity.living.LivingDropsEvent event)
    {
        if (!(event.getEntityLiving() instanceof EntityEnderman))
        {
            return;
        }
        
        // Clears the list in place, so no item drops come from any enderman, whatever killed it.
        event.getDrops().clear();
    }
}
