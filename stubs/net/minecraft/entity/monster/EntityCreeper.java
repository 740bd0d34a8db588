// Stand-in for Minecraft 1.12.2's EntityCreeper (not the real class): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.init.Items;
import net.minecraft.world.World;

/** A creeper: lightning charges it, and once ignited it blows up after its fuse. */
public class EntityCreeper extends EntityMob {
    /** The blast radius; a charged creeper's blast is twice as strong. */
    private int field_82226_g = 3;
    private int fuseTime = 30;
    private int timeSinceIgnited;
    private boolean ignited;
    private boolean powered;

    public EntityCreeper(World world) {
        super(world);
    }

    public boolean func_70830_n() {
        return powered;
    }

    @Override
    public void func_70077_a(EntityLightningBolt bolt) {
        super.func_70077_a(bolt);
        powered = true;
    }

    public void func_146079_cb() {
        ignited = true;
    }

    public boolean hasIgnited() {
        return ignited;
    }

    public int getExplosionRadius() {
        return field_82226_g;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (ignited && ++timeSinceIgnited >= fuseTime && !field_70170_p.field_72995_K) {
            explode();
        }
    }

    /** Blows up where it stands and is gone. */
    public void explode() {
        // Always breaks blocks here; Minecraft's creeper does so only when the mobGriefing rule is
        // on.
        field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, field_82226_g * (powered ? 2.0F : 1.0F), true);
        func_70106_y();
    }

    @Override
    protected void dropFewItems(boolean killedByPlayer) {
        dropItem(Items.GUNPOWDER, 0, 2);
    }
}
