/*
 * A stronger variant of the clay furnace that reuses all of its ticking, fuel, slag and explosion
 * logic. It uses its own recipe table and adds slag with an 85% chance per smelt instead of 90%.
 * It explodes at power 6.0 instead of 3.0, and keeps the same 20-tick warning, warning sound and
 * clearing of nearby dropped items.
 */
package com.miderix.tileentity;

import com.miderix.init.ModSounds;
import com.miderix.recipes.BTHBrickFurnaceRecipes;

import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;

public class TileEntityBrickFurnace extends TileEntityClayFurnace {
    @Override
    protected ItemStack getResult(ItemStack input) {
        return BTHBrickFurnaceRecipes.getResult(input);
    }

    @Override
    protected float getSlagChance() {
        return 0.85F;
    }

    @Override
    protected float getExplosionPower() {
        return 6.0F;
    }

    @Override
    protected boolean shouldDestroyDroppedItemsAfterExplosion() {
        return true;
    }

    @Override
    protected int getExplosionWarningTicks() {
        return 20;
    }

    @Override
    protected SoundEvent getExplosionWarningSound() {
        return ModSounds.CLAY_FURNACE_WARNING;
    }
}
