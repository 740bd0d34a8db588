// Stand-in for Minecraft 1.12.2's EntityMule (not the real class): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.world.World;

/** A mule. */
public class EntityMule extends EntityAnimal {
    public EntityMule(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
    }

    @Override
    protected void dropFewItems(boolean killedByPlayer) {
        dropItem(Items.field_151116_aA, 0, 2);
    }

    @Override
    public EntityMule func_90011_a(EntityAgeable ageable) {
        return null;
    }
}
