/*
 * A recipe that never matches any grid, produces and shows an empty stack, and reports that it
 * fits no grid size; it only keeps the registry name it is given so it can sit in the recipe
 * registry.
 */
package com.miderix.events;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class DummyRecipe implements IRecipe {

    private ResourceLocation registryName;

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
        return false;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return ItemStack.field_190927_a;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return false;
    }

    @Override
    public ItemStack func_77571_b() {
        return ItemStack.field_190927_a;
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        // One empty stack per crafting slot, so nothing is handed back after crafting.
        return NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
    }

    // --- Registry 要求 ---
    @Override
    public IRecipe setRegistryName(ResourceLocation name) {
        // Returns this so registration calls can be chained.
        this.registryName = name;
        return this;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return registryName;
    }

    @Override
    public Class<IRecipe> getRegistryType() {
        return IRecipe.class;
    }
}
