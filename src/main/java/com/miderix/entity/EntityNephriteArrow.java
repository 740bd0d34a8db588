/*
 * Defines a tipped-arrow subclass whose func_184550_j gives a fresh ModItems.NEPHRITE_ARROW stack;
 * both constructors pass straight to the parent.
 */
package com.miderix.entity;

import com.miderix.init.ModItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityNephriteArrow extends EntityTippedArrow {

    public EntityNephriteArrow(World world) {
        super(world);
    }

    public EntityNephriteArrow(World world, EntityLivingBase shooter) {
        super(world, shooter);
    }

    @Override
    protected ItemStack func_184550_j() {
        // A new stack is built on each call, so no two calls share an instance.
        return new ItemStack(ModItems.NEPHRITE_ARROW);
    }
}
