// Stand-in for Minecraft 1.12.2's EntitySkeleton (not the real class): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/** A skeleton; it spawns holding a bow. */
public class EntitySkeleton extends EntityMob {
    public EntitySkeleton(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
    }

    @Override
    protected void dropFewItems(boolean killedByPlayer) {
        dropItem(Items.field_151103_aS, 0, 2);
        dropItem(Items.ARROW, 0, 2);
    }

    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData data) {
        // Only the bow is given; Minecraft's skeleton may also enchant its gear and pick up loot
        // by difficulty.
        func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151031_f));
        return super.func_180482_a(difficulty, data);
    }
}
