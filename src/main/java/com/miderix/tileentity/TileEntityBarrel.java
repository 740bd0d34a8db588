/*
 * Keeps a five-slot item inventory for a block and saves and restores it with the block's stored
 * data. Because shouldRefresh compares only block types, changing the block's state keeps this
 * instance and its items, while replacing the block with a different one discards them.
 */
package com.miderix.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityBarrel extends TileEntity {
    /**
     * Each of the five slots starts as the empty stack. getInventory returns this same list, so
     * callers read and change the slots in place.
     */
    private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(5, ItemStack.field_190927_a);

    public NonNullList<ItemStack> getInventory() {
        return this.inventory;
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        ItemStackHelper.func_191282_a(compound, this.inventory);
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // A fresh all-empty list is built before loading, so any slot absent from the saved data
        // ends up empty instead of keeping whatever it held before.
        this.inventory = NonNullList.func_191197_a(5, ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, this.inventory);
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }
}
