// Stand-in for Minecraft 1.12.2's EntityLightningBolt (not the real class): only what the mod uses.
package net.minecraft.entity.effect;

import net.minecraft.world.World;

/** A bolt: only its place is kept (not whether it is only an effect); it does nothing by itself. */
public class EntityLightningBolt extends EntityWeatherEffect {
    public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly) {
        super(world);
        func_70012_b(x, y, z, 0.0F, 0.0F);
    }
}
