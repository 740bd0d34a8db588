// Stand-in for Minecraft 1.12.2's EntityStray (not the real class): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** A skeleton of the cold. */
public class EntityStray extends EntitySkeleton {
    /**
     * Unlike Minecraft's stray, its arrows carry no slowness.
     */
    public EntityStray(World world) {
        super(world);
    }
}
