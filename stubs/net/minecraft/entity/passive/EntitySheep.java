// Stand-in for Minecraft 1.12.2's EntitySheep (not the real class): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A sheep: white wool unless sheared, and mutton. */
public class EntitySheep extends EntityAnimal {
    public EntitySheep(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
    }

    private boolean sheared;

    public boolean func_70892_o() {
        return sheared;
    }

    public void func_70893_e(boolean value) {
        sheared = value;
    }

    @Override
    protected void dropFewItems(boolean killedByPlayer) {
        if (!sheared) {
            // The wool is always white here, while Minecraft's sheep have a fleece colour that is
            // dropped and saved with them.
            func_70099_a(new ItemStack(Blocks.field_150325_L), 0.0F);
        }
        dropItem(Items.field_179561_bm, 1, 2);
    }

    @Override
    public EntitySheep func_90011_a(EntityAgeable ageable) {
        return new EntitySheep(field_70170_p);
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74757_a("Sheared", sheared);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        sheared = nbt.func_74767_n("Sheared");
    }
}
