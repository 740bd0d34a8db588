// Stand-in for Minecraft 1.12.2's EntityItem (not the real class): only what the mod uses.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** An item lying in the world; it can be picked up once its delay is over and vanishes at age 6000. */
public class EntityItem extends Entity {
    private ItemStack item;
    private int age;
    private int pickupDelay = 10;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        func_70105_a(0.25F, 0.25F);
        func_70012_b(x, y, z, 0.0F, 0.0F);
        item = stack;
    }

    public ItemStack func_92059_d() {
        return item;
    }

    public void func_174868_q() {
        pickupDelay = 0;
    }

    /** Never despawns. */
    public void func_174873_u() {
        age = -6000;
    }

    public int getAge() {
        return age;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (pickupDelay > 0) {
            pickupDelay--;
        }
        // Age -6000 stays fixed here, so the item never vanishes; Minecraft's keeps counting up
        // from -6000 and vanishes 12000 ticks later.
        if (age != -6000 && ++age >= 6000) {
            func_70106_y();
        }
        if (item.func_190926_b()) {
            func_70106_y();
        }
    }

    /** The player walks over it: it goes into the inventory as far as room allows. */
    public void onCollideWithPlayer(EntityPlayer player) {
        if (!field_70170_p.field_72995_K && pickupDelay == 0 && !field_70128_L) {
            player.field_71071_by.func_70441_a(item);
            if (item.func_190926_b()) {
                func_70106_y();
            }
        }
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        item = new ItemStack(nbt.func_74775_l("Item"));
        age = nbt.getShort("Age");
        pickupDelay = nbt.getShort("PickupDelay");
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74782_a("Item", item.func_77955_b(new NBTTagCompound()));
        nbt.setShort("Age", (short) age);
        nbt.setShort("PickupDelay", (short) pickupDelay);
    }
}
