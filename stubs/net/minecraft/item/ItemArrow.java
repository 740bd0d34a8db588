// Stand-in for Minecraft 1.12.2's ItemArrow (not the real class): only what the mod uses.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.world.World;

/** Arrows: a bow asks the item for the arrow entity it fires. */
public class ItemArrow extends Item {
    public EntityArrow func_185052_a(World world, ItemStack stack, EntityLivingBase shooter) {
        // The stack is ignored here, unlike the game, which copies the stack's potion onto the
        // tipped arrow.
        return new EntityTippedArrow(world, shooter);
    }
}
