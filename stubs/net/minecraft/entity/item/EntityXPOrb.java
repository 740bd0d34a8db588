// Stand-in for Minecraft 1.12.2's EntityXPOrb (not the real class): only what the mod uses.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** An experience orb worth some points. */
public class EntityXPOrb extends Entity {
    private final int xpValue;

    public EntityXPOrb(World world, double x, double y, double z, int value) {
        super(world);
        func_70012_b(x, y, z, 0.0F, 0.0F);
        xpValue = value;
    }

    public int getXpValue() {
        return xpValue;
    }

    /** The size of the next orb to split off the amount: here the whole amount, in one orb. */
    public static int func_70527_a(int value) {
        // Minecraft instead returns the largest orb size not above the value, such as 3 for 5.
        return value;
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
    }
}
