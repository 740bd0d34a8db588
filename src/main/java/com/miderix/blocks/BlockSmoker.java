/*
 * Defines a stone block with a horizontal facing and a lit flag. Its GUI opens only when the block
 * directly below is the mod's campfire with its own lit flag set. The lit flag is recomputed from
 * that campfire in three places: on placement, on every neighbour change on the server, and each
 * time the actual state is read, so it follows the campfire without ticking. Facing and lit are
 * packed together into metadata, and every instance carries a TileEntitySmoker.
 */
package com.miderix.blocks;

import com.miderix.BTHMod;
import com.miderix.gui.GuiHandler;
import com.miderix.init.ModBlocks;
import com.miderix.tileentity.TileEntitySmoker;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSmoker extends Block {

    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
    public static final PropertyBool LIT = PropertyBool.func_177716_a("lit");

    public BlockSmoker(String smoker) {
        super(Material.field_151576_e);
        func_149663_c("smoker");
        setRegistryName("smoker");
        func_149711_c(3.5F);
        func_149752_b(17.5F);
        setHarvestLevel("pickaxe", 0);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(LIT, false));
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntitySmoker();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The client side only reports the click as handled; the GUI itself is opened from the
        // server pass.
        if (world.field_72995_K) {
            return true;
        }
        // The smoker only works above a lit campfire
        if (!hasLitCampfireBelow(world, pos)) {
            // Returning true still consumes the click, so a smoker with no lit campfire below
            // simply does nothing.
            return true;
        }
        player.openGui(BTHMod.INSTANCE, GuiHandler.SMOKER, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        return true;
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_177226_a(LIT, hasLitCampfireBelow(world, pos));
    }

    @Override
    public int func_149750_m(IBlockState state) {
        // Light level 13 while lit and none otherwise, so the light follows whatever lit value the
        // state holds.
        return state.func_177229_b(LIT) ? 13 : 0;
    }

    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // The front is set opposite the placer's horizontal facing, so a player looking north gets
        // a smoker whose front faces south, toward them.
        return func_176223_P()
                .func_177226_a(FACING, placer.func_174811_aO().func_176734_d())
                .func_177226_a(LIT, hasLitCampfireBelow(world, pos));
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
        if (world.field_72995_K) {
            return;
        }
        // Rewrites the stored state with a freshly computed lit flag; flag 3 both notifies
        // neighbours and sends the change to clients, which keeps the stored flag and its light
        // level in step with the campfire.
        world.func_180501_a(pos, state.func_177226_a(LIT, hasLitCampfireBelow(world, pos)), 3);
    }

    // Meta layout: bits 0-1 horizontal facing, bit 2 lit
    @Override
    public IBlockState func_176203_a(int meta) {
        // Example: meta 6 is binary 110, giving horizontal index 2 with lit set to true.
        EnumFacing facing = EnumFacing.func_176731_b(meta & 3);
        boolean lit = (meta & 4) != 0;
        return func_176223_P().func_177226_a(FACING, facing).func_177226_a(LIT, lit);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Inverse of the decoding above: a lit smoker with horizontal index 1 stores 1 | 4 = 5.
        int meta = state.func_177229_b(FACING).func_176736_b();
        if (state.func_177229_b(LIT)) {
            meta |= 4;
        }
        return meta;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, FACING, LIT);
    }

    private boolean hasLitCampfireBelow(IBlockAccess world, BlockPos pos) {
        IBlockState below = world.func_180495_p(pos.func_177977_b());
        // The block check must come first, because reading the campfire's LIT property from any
        // other block's state would fail.
        return below.func_177230_c() == ModBlocks.CAMPFIRE && below.func_177229_b(BlockCampfire.LIT);
    }

}
