// Stand-in for Minecraft 1.12.2's EntityLightningBolt (not the real class): only what the mod uses.
package net.minecraft.entity.effect;

import net.minecraft.world.World;

/** A bolt; one made only for its effect sets no fires. Nothing happens until it is spawned. */
public class EntityLightningBolt extends EntityWeatherEffect {
    private final boolean effectOnly;

    public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly) {
        super(world);
        this.effectOnly = effectOnly;
        func_70012_b(x, y, z, 0.0F, 0.0F);
    }

    public boolean isEffectOnly() {
        return effectOnly;
    }
}
