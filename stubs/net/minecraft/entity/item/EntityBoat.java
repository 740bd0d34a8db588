// Stand-in for Minecraft 1.12.2's EntityBoat (not the real class): only what the mod uses.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityBoat extends Entity {
    public EntityBoat(World world) {
        super(world);
        func_70105_a(1.375F, 0.5625F);
    }

    /**
     * Saves and loads nothing here; Minecraft's boat stores its wood type.
     */
    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
    }
}
