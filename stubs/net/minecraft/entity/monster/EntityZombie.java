// Stand-in for Minecraft 1.12.2's EntityZombie (not the real class): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.world.World;

/** A zombie: it can be told to break doors. */
public class EntityZombie extends EntityMob {
    public EntityZombie(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        // Minecraft's zombie also sets follow range 35, speed 0.23 and armor 2, which stay default
        // here.
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
    }

    @Override
    protected void dropFewItems(boolean killedByPlayer) {
        dropItem(Items.field_151078_bh, 0, 2);
    }

    private boolean breakDoors;

    /** Whether it may break doors on its way. */
    public void func_146070_a(boolean value) {
        breakDoors = value;
    }

    public boolean isBreakDoorsTaskSet() {
        return breakDoors;
    }
}
