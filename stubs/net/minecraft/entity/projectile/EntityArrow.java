// Stand-in for Minecraft 1.12.2's EntityArrow (not the real class): only what the mod uses.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** An arrow. Once in the ground, a player walking over it picks up its item form. */
public abstract class EntityArrow extends Entity {
    /** Who shot it. */
    public Entity field_70250_c;
    public boolean inGround;
    /**
     * A plain flag here; vanilla keeps an allowed, disallowed or creative-only pickup rule.
     */
    public boolean canBePickedUp = true;

    public EntityArrow(World world) {
        super(world);
        func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World world, EntityLivingBase shooter) {
        this(world);
        field_70250_c = shooter;
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        canBePickedUp = shooter instanceof EntityPlayer;
    }

    /** The item a player gets back when picking the arrow up. */
    protected abstract ItemStack func_184550_j();

    public void onCollideWithPlayer(EntityPlayer player) {
        // No wait for the shake to end and no pickup animation here, unlike vanilla.
        if (!field_70170_p.field_72995_K && inGround && canBePickedUp && !field_70128_L
                && player.field_71071_by.func_70441_a(func_184550_j())) {
            func_70106_y();
        }
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        inGround = nbt.func_74767_n("inGround");
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74757_a("inGround", inGround);
    }
}
