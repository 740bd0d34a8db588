// Stand-in for Minecraft 1.12.2's EntityChicken (not the real class): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A chicken: seeds breed it, and it lays an egg when its timer runs out. */
public class EntityChicken extends EntityAnimal {
    public EntityChicken(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4.0D);
    }

    @Override
    protected void dropFewItems(boolean killedByPlayer) {
        dropItem(Items.field_151008_G, 0, 2);
        dropItem(Items.field_151076_bf, 1, 1);
    }

    /** Ticks until the next egg. */
    public int field_70887_j;

    {
        field_70887_j = field_70146_Z.nextInt(6000) + 6000;
    }

    @Override
    public boolean func_70877_b(ItemStack stack) {
        // Only this one item breeds it in this stub, while Minecraft's chicken also takes melon,
        // pumpkin and beetroot seeds.
        return stack.func_77973_b() == Items.field_151014_N;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (!field_70170_p.field_72995_K && !func_70631_g_() && --field_70887_j <= 0) {
            func_70099_a(new ItemStack(Items.field_151110_aK), 0.0F);
            field_70887_j = field_70146_Z.nextInt(6000) + 6000;
        }
    }

    @Override
    public EntityChicken func_90011_a(EntityAgeable ageable) {
        return new EntityChicken(field_70170_p);
    }
}
