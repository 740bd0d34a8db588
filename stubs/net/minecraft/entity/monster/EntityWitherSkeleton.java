// Stand-in for Minecraft 1.12.2's EntityWitherSkeleton (not the real class): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/** A wither skeleton; it spawns holding a stone sword. */
public class EntityWitherSkeleton extends EntityMob {
    /**
     * Unlike Minecraft's, its hits here inflict no wither effect and it is not immune to fire.
     */
    public EntityWitherSkeleton(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
    }

    @Override
    protected void dropFewItems(boolean killedByPlayer) {
        dropItem(Items.field_151044_h, 0, 1);
        dropItem(Items.field_151103_aS, 0, 2);
    }

    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData data) {
        func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151052_q));
        return super.func_180482_a(difficulty, data);
    }
}
