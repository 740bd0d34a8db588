// Stand-in for Minecraft 1.12.2's EntityRabbit (not the real class): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A rabbit; type 99 is the killer rabbit. */
public class EntityRabbit extends EntityAnimal {
    public EntityRabbit(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3.0D);
    }

    @Override
    protected void dropFewItems(boolean killedByPlayer) {
        dropItem(Items.RABBIT_HIDE, 0, 1);
        dropItem(Items.field_179558_bo, 0, 1);
    }

    private int rabbitType;

    public void func_175529_r(int type) {
        // The type is only stored here, while in Minecraft type 99 also gains armor and attacks
        // players.
        rabbitType = type;
    }

    public int getRabbitType() {
        return rabbitType;
    }

    @Override
    public boolean func_70877_b(ItemStack stack) {
        // Minecraft also breeds rabbits with golden carrots and dandelions.
        return stack.func_77973_b() == Items.field_151172_bF;
    }

    @Override
    public EntityRabbit func_90011_a(EntityAgeable ageable) {
        return new EntityRabbit(field_70170_p);
    }
}
