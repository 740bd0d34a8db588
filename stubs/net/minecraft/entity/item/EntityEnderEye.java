// Stand-in for Minecraft 1.12.2's EntityEnderEye (not the real class): only what the mod uses.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A thrown ender eye; when it lands it drops as an item or shatters. */
public class EntityEnderEye extends Entity {
    /** True: it drops back as an item; false: it shatters. */
    private boolean shatterOrDrop;

    public EntityEnderEye(World world) {
        super(world);
        // Rolled once here, not when Minecraft's eye is sent toward its target; four of five drop.
        shatterOrDrop = field_70146_Z.nextInt(5) > 0;
    }

    public boolean willDrop() {
        return shatterOrDrop;
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
    }
}
