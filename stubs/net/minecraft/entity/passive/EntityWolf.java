// Stand-in for Minecraft 1.12.2's EntityWolf (not the real class): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/** A wolf. */
public class EntityWolf extends EntityTameable {
    /**
     * Bones never tame it here, unlike Minecraft.
     */
    public EntityWolf(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
    }

    @Override
    public EntityWolf func_90011_a(EntityAgeable ageable) {
        return new EntityWolf(field_70170_p);
    }
}
