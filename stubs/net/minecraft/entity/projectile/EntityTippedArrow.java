// Stand-in for Minecraft 1.12.2's EntityTippedArrow (not the real class): only what the mod uses.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** The plain arrow. */
public class EntityTippedArrow extends EntityArrow {
    public EntityTippedArrow(World world) {
        super(world);
    }

    public EntityTippedArrow(World world, EntityLivingBase shooter) {
        super(world, shooter);
    }

    @Override
    protected ItemStack func_184550_j() {
        // Vanilla returns a tipped arrow when potions are set.
        return new ItemStack(Items.ARROW);
    }
}
