// Stand-in for Minecraft 1.12.2's EntityLargeFireball (not the real class): only what the mod uses.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A ghast's fireball, flying along its acceleration; it blows up with its explosion power. */
public class EntityLargeFireball extends Entity {
    public int field_92057_e = 1;
    public final EntityLivingBase shootingEntity;
    public final double accelerationX;
    public final double accelerationY;
    public final double accelerationZ;

    public EntityLargeFireball(World world, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        super(world);
        shootingEntity = shooter;
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        double length = Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ);
        accelerationX = length == 0 ? 0 : accelX / length * 0.1D;
        accelerationY = length == 0 ? 0 : accelY / length * 0.1D;
        accelerationZ = length == 0 ? 0 : accelZ / length * 0.1D;
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        field_92057_e = nbt.func_74762_e("ExplosionPower");
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74768_a("ExplosionPower", field_92057_e);
    }
}
