/*
 * A stonecutter block that owns a TileEntityStonecutter. The block creates the tile and opens its
 * screen from the server on right-click. When the block is broken, every non-empty stack the tile
 * holds is dropped before the normal removal runs.
 */
package com.miderix.blocks;

import com.miderix.BTHMod;
import com.miderix.tileentity.TileEntityStonecutter;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Cuts one input into several outputs with a chisel, through its TileEntityStonecutter.
 */
public class BlockStonecutter extends Block {

    public BlockStonecutter(String name) {
        super(Material.field_151576_e);
        func_149663_c(name);
        setRegistryName(name);
        func_149711_c(3.5F);
        func_149752_b(17.5F);
        setHarvestLevel("pickaxe", 0);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // Each placed block gets a new, empty tile. Forge asks for it because hasTileEntity always
        // answers true.
        return new TileEntityStonecutter();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The server opens the screen and Forge syncs it to the client.
        if (!world.field_72995_K) {
            player.openGui(BTHMod.INSTANCE, BTHMod.GUI_STONECUTTER, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // The tile is read before super runs, because the base removal takes the tile entity away
        // and its items would then be lost.
        TileEntity tileentity = world.func_175625_s(pos);
        if (tileentity instanceof TileEntityStonecutter) {
            // Empty slots are skipped. Each other stack is spilled as item entities at the block's
            // position.
            for (ItemStack stack : ((TileEntityStonecutter) tileentity).getInventory()) {
                if (!stack.func_190926_b()) {
                    InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
                }
            }
            // This runs only when the tile was found. A missing tile, or one of another class,
            // drops nothing.
            world.func_175666_e(pos, this);
        }
        super.func_180663_b(world, pos, state);
    }
}
