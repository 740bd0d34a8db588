// Stand-in for Minecraft 1.12.2's EntityItemFrame (not the real class): only what the mod uses.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItemFrame extends Entity {
    private ItemStack displayed = ItemStack.field_190927_a;

    public EntityItemFrame(World world) {
        super(world);
    }

    public ItemStack func_82335_i() {
        return displayed;
    }

    public void setDisplayedItem(ItemStack stack) {
        displayed = stack;
    }

    /**
     * Saves and loads nothing; Minecraft's frame stores its item, rotation and drop chance.
     */
    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
    }
}
