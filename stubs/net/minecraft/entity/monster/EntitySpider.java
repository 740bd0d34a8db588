// Stand-in for Minecraft 1.12.2's EntitySpider (not the real class): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.world.World;

/** A spider. */
public class EntitySpider extends EntityMob {
    public EntitySpider(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
    }

    @Override
    protected void dropFewItems(boolean killedByPlayer) {
        dropItem(Items.field_151007_F, 0, 2);
    }
}
