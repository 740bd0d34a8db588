/*
 * On activation this block opens GUI BTHMod.GUI_SMITHING_TABLE with BTHMod.INSTANCE and the block
 * coordinates, and it carries a TileEntitySmithingTable. The GUI opens only when
 * world.field_72995_K is false, yet activation returns true on both sides. hasTileEntity is true
 * for every state, and createTileEntity supplies the instance.
 */
package com.miderix.blocks;

import com.miderix.BTHMod;
import com.miderix.tileentity.TileEntitySmithingTable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSmithingTable extends Block {

    public BlockSmithingTable() {
        super(Material.field_151575_d);
        func_149711_c(2.5F);
        func_149752_b(5.0F);
        func_149647_a(CreativeTabs.field_78031_c);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
                                 EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!world.field_72995_K) {
            player.openGui(BTHMod.INSTANCE, BTHMod.GUI_SMITHING_TABLE, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // A fresh instance is built on each call, taking nothing from world or state.
        return new TileEntitySmithingTable();
    }
}
