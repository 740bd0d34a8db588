/*
 * Stores one string for a block, saves and restores it with the block's data, and keeps it when
 * only the block state changes.
 */
package com.miderix.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityComposter extends TileEntity {

    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    private String culture = "";

    public String getCulture() {
        return this.culture;
    }

    public void setCulture(String culture) {
        this.culture = culture;
        // Marking the tile dirty ensures the new value is written out the next time the block's
        // data is saved.
        func_70296_d();
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74778_a("Culture", this.culture);
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // The value is replaced on every load; if the key is absent, the string getter's default
        // for a missing key is used.
        this.culture = compound.func_74779_i("Culture");
    }
}
