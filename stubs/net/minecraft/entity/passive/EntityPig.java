// Stand-in for Minecraft 1.12.2's EntityPig (not the real class): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A pig; carrots, potatoes and beetroot breed it. */
public class EntityPig extends EntityAnimal {
    /**
     * There is no saddle or riding here, unlike Minecraft's pig.
     */
    public EntityPig(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
    }

    @Override
    protected void dropFewItems(boolean killedByPlayer) {
        dropItem(Items.field_151147_al, 1, 3);
    }

    @Override
    public boolean func_70877_b(ItemStack stack) {
        return stack.func_77973_b() == Items.field_151172_bF || stack.func_77973_b() == Items.field_151174_bG || stack.func_77973_b() == Items.field_185164_cV;
    }

    @Override
    public EntityPig func_90011_a(EntityAgeable ageable) {
        return new EntityPig(field_70170_p);
    }
}
