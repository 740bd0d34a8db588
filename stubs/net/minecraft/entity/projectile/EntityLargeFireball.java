// Stand-in for Minecraft 1.12.2's EntityLargeFireball (not the real class): only what the mod uses.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A ghast's fireball: its shooter and explosion power; it neither flies nor blows up here. */
public class EntityLargeFireball extends Entity {
    public int field_92057_e = 1;
    public final EntityLivingBase shootingEntity;

    public EntityLargeFireball(World world, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        super(world);
        shootingEntity = shooter;
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        // Vanilla reads the power only when the tag has it; here a missing tag gives 0.
        field_92057_e = nbt.func_74762_e("ExplosionPower");
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74768_a("ExplosionPower", field_92057_e);
    }
}
