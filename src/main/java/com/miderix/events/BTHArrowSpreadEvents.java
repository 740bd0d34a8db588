package com.miderix.events;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntitySpectralArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Applies random velocity spread to player-shot arrows when they spawn.
 */
public class BTHArrowSpreadEvents {
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public void onArrowSpawn(EntityJoinWorldEvent event) {
        if (event.getWorld().field_72995_K) return;
        Entity entity = event.getEntity();
        if (!(entity instanceof EntityArrow)) return;

        EntityArrow arrow = (EntityArrow) entity;
        // Only apply to player-shot arrows (not dispensers or mobs)
        if (!(arrow.field_70250_c instanceof EntityPlayer)) return;

        double spread = getSpreadForArrow(arrow);
        // A spread of zero or less leaves velocity untouched. Every branch of getSpreadForArrow
        // returns 0.025, so this never triggers as written.
        if (spread <= 0.0) return;

        applySpread(arrow, spread);
    }

    private double getSpreadForArrow(EntityArrow arrow) {
        if (arrow instanceof EntityTippedArrow) {
            // Potion arrows are more forgiving but not perfect
            return 0.025;
        }
        if (arrow instanceof EntitySpectralArrow) {
            return 0.025;
        }
        // Vanilla normal arrows: VERY strong random spread, on top of the common spread.
        applySpread(arrow, 0.18);
        return 0.025;
    }

    private void applySpread(EntityArrow arrow, double spread) {
        // Each component shifts by a uniform value in [-spread/2, spread/2). With 0.025 that is at
        // most ±0.0125 per axis.
        arrow.field_70159_w += (RANDOM.nextDouble() - 0.5) * spread;
        arrow.field_70181_x += (RANDOM.nextDouble() - 0.5) * spread;
        arrow.field_70179_y += (RANDOM.nextDouble() - 0.5) * spread;

        // Ensures client receives updated velocity.
        arrow.field_70133_I = true;
    }
}
