// Stand-in for Minecraft 1.12.2's EntityEnderman (not the real class): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.world.World;

/** An enderman. */
public class EntityEnderman extends EntityMob {
    public EntityEnderman(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        // Speed and follow range stay default here; Minecraft's enderman sets 0.3 and 64.
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
    }

    @Override
    protected void dropFewItems(boolean killedByPlayer) {
        dropItem(Items.field_151079_bi, 0, 1);
    }
}
