// Stand-in for Minecraft 1.12.2's EntityBlaze (not the real class): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.world.World;

/** A blaze; it drops a blaze rod only when a player kills it. */
public class EntityBlaze extends EntityMob {
    public EntityBlaze(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        // Follow range and speed keep their defaults here; Minecraft's blaze sets 48 and 0.23.
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
    }

    @Override
    protected void dropFewItems(boolean killedByPlayer) {
        if (killedByPlayer) {
            dropItem(Items.field_151072_bj, 0, 1);
        }
    }
}
