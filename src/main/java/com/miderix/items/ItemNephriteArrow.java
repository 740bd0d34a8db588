/*
 * Arrow item, stacking to 32. When fired, it creates an EntityNephriteArrow for the shooter in
 * place of the vanilla arrow entity.
 */
package com.miderix.items;

import com.miderix.entity.EntityNephriteArrow;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemNephriteArrow extends ItemArrow {
    public ItemNephriteArrow() {
        func_77625_d(32);
    }

    @Override
    public EntityArrow func_185052_a(World worldIn, ItemStack stack, EntityLivingBase shooter) {
        // The stack is not read, so every arrow of this item fires the same kind of entity.
        return new EntityNephriteArrow(worldIn, shooter);
    }
}
