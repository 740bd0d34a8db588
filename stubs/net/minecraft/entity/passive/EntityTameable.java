// Stand-in for Minecraft 1.12.2's EntityTameable (not the real class): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
    private boolean tamed;

    public EntityTameable(World world) {
        super(world);
    }

    public boolean func_70909_n() {
        return tamed;
    }

    public void setTamed(boolean value) {
        tamed = value;
    }
}
