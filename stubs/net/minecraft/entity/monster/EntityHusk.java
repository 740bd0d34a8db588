// Stand-in for Minecraft 1.12.2's EntityHusk (not the real class): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** A desert zombie. */
public class EntityHusk extends EntityZombie {
    public EntityHusk(World world) {
        super(world);
    }
}
