/*
 * Stops endermen from targeting a player whose helmet carries ModEnchantments.SHENS_GAZE while
 * that player looks at them, and wears that helmet over time. onEndermanTarget clears a newly
 * chosen player target and onEndermanUpdate clears an existing one on each update, both only when
 * hasShensGaze and isLookingAtEnderman agree. onPlayerTick charges the enchanted helmet 5 damage
 * every 6000 ticks.
 */
package com.miderix.events;

import com.miderix.init.ModEnchantments;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class ShensGazeEvents {

    // Med Shen's Gaze på hjälmen blir bäraren inte attackerad av endermans
    // Funktionen kollar om spelaren tittar på endermanen, om de gör det så anropar vi
    // setAttackTarget(null), som betyder att endermanen släpper spelaren som mål

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only END is handled, so the counter test runs once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        EntityPlayer player = event.player;
        if (player.field_70170_p.field_72995_K) return;
        // Players for whom field_75098_d or func_175149_v is true take no helmet wear.
        if (player.field_71075_bZ.field_75098_d || player.func_175149_v()) return;

        // field_70173_aa must be a multiple of 6000, which is 5 minutes at 20 ticks per second.
        if (player.field_70173_aa % 6000 != 0) return;

        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        if (helmet.func_190926_b()) return;

        int level = EnchantmentHelper.func_77506_a(ModEnchantments.SHENS_GAZE, helmet);
        if (level <= 0) return;

        // The damage is a flat 5 whatever the level; any level above 0 qualifies.
        helmet.func_77972_a(5, player);
    }

    // Körs när en enderman väljer en spelare som mål
    @SubscribeEvent
    public void onEndermanTarget(LivingSetAttackTargetEvent event) {
        // Both type checks must pass before the casts below.
        if (!(event.getEntityLiving() instanceof EntityEnderman)) return;
        if (!(event.getTarget() instanceof EntityPlayer)) return;

        EntityEnderman enderman = (EntityEnderman) event.getEntityLiving();
        EntityPlayer player = (EntityPlayer) event.getTarget();

        if (!hasShensGaze(player)) return;
        if (!isLookingAtEnderman(player, enderman)) return;

        // The target is cleared inside the targeting event itself, so the choice is undone as soon
        // as it is made.
        enderman.func_70624_b(null);
    }

    /**
     * Fires for every living entity, so the type check comes first. For an enderman already
     * holding a player target, the gaze test repeats on each update and clears the target whenever
     * it passes.
     */
    @SubscribeEvent
    public void onEndermanUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!(event.getEntityLiving() instanceof EntityEnderman)) return;

        EntityEnderman enderman = (EntityEnderman) event.getEntityLiving();
        if (!(enderman.func_70638_az() instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) enderman.func_70638_az();
        if (!hasShensGaze(player)) return;

        if (isLookingAtEnderman(player, enderman)) {
            enderman.func_70624_b(null);
        }
    }

    /**
     * True when the head slot holds any stack with the enchantment at level 1 or higher.
     */
    private boolean hasShensGaze(EntityPlayer player) {
        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        if (helmet.func_190926_b()) return false;
        return EnchantmentHelper.func_77506_a(ModEnchantments.SHENS_GAZE, helmet) > 0;
    }

    private boolean isLookingAtEnderman(EntityPlayer player, EntityEnderman enderman) {
        Vec3d look = player.func_70040_Z().func_72432_b();
        Vec3d playerEyes = player.func_174824_e(1.0F);

        // The aim point is field_70163_u plus 0.85 of field_70131_O; with a field_70131_O of 2.0,
        // that is 1.7 above field_70163_u.
        Vec3d endermanEyes = new Vec3d(enderman.field_70165_t, enderman.field_70163_u + enderman.field_70131_O * 0.85, enderman.field_70161_v);
        Vec3d direction = endermanEyes.func_178788_d(playerEyes);

        double distance = direction.func_72433_c();
        // An enderman more than 64 blocks from the eyes never counts as looked at.
        if (distance > 64.0) return false;

        direction = direction.func_72432_b();
        double dot = look.func_72430_b(direction);

        // The allowed angle narrows with distance, because the dot product must exceed 1 - 0.025 /
        // distance: above 0.9975 at 10 blocks and above 0.975 at 1 block. func_70685_l is called
        // only after this angle test passes.
        if (dot > 1.0 - 0.025 / distance) {
            return player.func_70685_l(enderman);
        }
        return false;
    }
}
