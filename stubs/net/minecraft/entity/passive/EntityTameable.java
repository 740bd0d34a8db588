// Stand-in for Minecraft 1.12.2's EntityTameable (not the real class): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
    public EntityTameable(World world) {
        super(world);
    }

    /** Nothing tames an animal here. */
    public boolean func_70909_n() {
        return false;
    }
}
