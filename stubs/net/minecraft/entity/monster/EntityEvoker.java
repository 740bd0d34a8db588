// Stand-in for Minecraft 1.12.2's EntityEvoker (not the real class): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** An evoker; it always drops a totem of undying. */
public class EntityEvoker extends EntityMob {
    public EntityEvoker(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        // Minecraft's evoker also sets speed 0.5 and follow range 12, left at defaults here.
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24.0D);
    }

    @Override
    protected void dropFewItems(boolean killedByPlayer) {
        func_70099_a(new ItemStack(Items.field_190929_cY), 0.0F);
        dropItem(Items.field_151166_bC, 0, 1);
    }
}
