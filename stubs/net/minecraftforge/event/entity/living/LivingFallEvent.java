// Stand-in for Forge 1.12.2's LivingFallEvent (not the real class): only what the mod uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

/** An entity lands after falling the distance; canceling spares it the fall's damage. */
public class LivingFallEvent extends LivingEvent {
    /**
     * Final here, unlike Forge, where handlers may change the distance and the multiplier.
     */
    private final float distance;
    private final float damageMultiplier;

    public LivingFallEvent(EntityLivingBase entity, float distance, float damageMultiplier) {
        super(entity);
        this.distance = distance;
        this.damageMultiplier = damageMultiplier;
    }

    public float getDistance() {
        return distance;
    }

    public float getDamageMultiplier() {
        return damageMultiplier;
    }
}
