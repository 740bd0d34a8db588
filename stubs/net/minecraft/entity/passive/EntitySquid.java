// Stand-in for Minecraft 1.12.2's EntitySquid (not the real class): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A squid; it drops ink sacs. */
public class EntitySquid extends EntityWaterMob {
    public EntitySquid(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
    }

    @Override
    protected void dropFewItems(boolean killedByPlayer) {
        func_70099_a(new ItemStack(Items.field_151100_aR, 1 + field_70146_Z.nextInt(3), 0), 0.0F);
    }
}
