// Stand-in for Minecraft 1.12.2's EntityAgeable (not the real class): only what the mod uses.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** An age below 0 is a child growing up; above 0, a parent waiting to breed again. */
public abstract class EntityAgeable extends EntityCreature {
    private int growingAge;

    public EntityAgeable(World world) {
        super(world);
    }

    /** The young this one has with the other, or null for none. */
    public abstract EntityAgeable func_90011_a(EntityAgeable ageable);

    public int getGrowingAge() {
        return growingAge;
    }

    public int func_70874_b() {
        return getGrowingAge();
    }

    public void setGrowingAge(int age) {
        // Size and the synced child flag are left as they were in this stub, unlike Minecraft,
        // which updates both.
        growingAge = age;
    }

    public boolean func_70631_g_() {
        return growingAge < 0;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (growingAge < 0) {
            growingAge++;
        } else if (growingAge > 0) {
            growingAge--;
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74768_a("Age", growingAge);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        growingAge = nbt.func_74762_e("Age");
    }
}
