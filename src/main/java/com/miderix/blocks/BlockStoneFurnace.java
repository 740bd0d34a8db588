/*
 * Defines a furnace block with a horizontal facing and a burning flag, backed by a
 * TileEntityStoneFurnace that holds its items and stored experience. Placement turns the front
 * toward the placer, and clicking opens the stone furnace GUI on the server. While burning, the
 * block gives off light 13 and shows smoke and flame just outside its front face. When the block
 * is broken, the tile entity's experience and items are dropped before the parent class clears the
 * block, and facing and burning share a three-bit metadata layout.
 */
package com.miderix.blocks;

import com.miderix.BTHMod;
import com.miderix.tileentity.TileEntityStoneFurnace;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStoneFurnace extends BlockContainer {
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
    public static final PropertyBool BURNING = PropertyBool.func_177716_a("burning");

    public BlockStoneFurnace() {
        super(Material.field_151576_e);
        func_149711_c(10.0F);
        func_149752_b(20.0F);
        func_180632_j(field_176227_L.func_177621_b()
                .func_177226_a(FACING, EnumFacing.NORTH)
                .func_177226_a(BURNING, false));
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        // BlockContainer renders nothing by default, so this override is needed for the block
        // model to appear.
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return true;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    @Override
    public int func_149750_m(IBlockState state) {
        return state.func_177229_b(BURNING) ? 13 : 0;
    }

    @Override
    public void func_180655_c(IBlockState state, World worldIn, BlockPos pos, Random rand) {
        if (!state.func_177229_b(BURNING))
            return;

        // Smoke and flame particles at the front face
        EnumFacing facing = state.func_177229_b(FACING);
        double x = pos.func_177958_n() + 0.5D;
        // Height is random, between the bottom of the block and 6/16 of its height.
        double y = pos.func_177956_o() + rand.nextDouble() * 6.0D / 16.0D;
        double z = pos.func_177952_p() + 0.5D;
        // 0.52 from the centre puts particles just past the front face, which sits 0.5 away, while
        // side shifts them by up to 0.3 along that face. Example: facing east at x = 10 puts them
        // at x = 11.02.
        double offset = 0.52D;
        double side = rand.nextDouble() * 0.6D - 0.3D;

        // FACING only holds the four horizontal directions, so exactly one of these branches runs
        // for every burning furnace.
        if (facing == EnumFacing.WEST) {
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x - offset, y, z + side, 0, 0, 0, new int[0]);
            worldIn.func_175688_a(EnumParticleTypes.FLAME, x - offset, y, z + side, 0, 0, 0, new int[0]);
        } else if (facing == EnumFacing.EAST) {
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + offset, y, z + side, 0, 0, 0, new int[0]);
            worldIn.func_175688_a(EnumParticleTypes.FLAME, x + offset, y, z + side, 0, 0, 0, new int[0]);
        } else if (facing == EnumFacing.NORTH) {
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + side, y, z - offset, 0, 0, 0, new int[0]);
            worldIn.func_175688_a(EnumParticleTypes.FLAME, x + side, y, z - offset, 0, 0, 0, new int[0]);
        } else if (facing == EnumFacing.SOUTH) {
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + side, y, z + offset, 0, 0, 0, new int[0]);
            worldIn.func_175688_a(EnumParticleTypes.FLAME, x + side, y, z + offset, 0, 0, 0, new int[0]);
        }
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        TileEntity tileEntity = worldIn.func_175625_s(pos);

        // The instanceof check skips all drops when the tile entity is missing or of another type.
        if (tileEntity instanceof TileEntityStoneFurnace) {
            TileEntityStoneFurnace furnace = (TileEntityStoneFurnace)tileEntity;
            furnace.dropStoredExperienceAtBlock();
            for (ItemStack stack : furnace.getInventory()) {
                // Only non-empty stacks are spawned into the world.
                if (!stack.func_190926_b()) {
                    InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
                }
            }
            worldIn.func_175666_e(pos, this);
        }
        // This runs after the drops because the parent call removes the tile entity, after which
        // its experience and items could no longer be reached.
        super.func_180663_b(worldIn, pos, state);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityStoneFurnace();
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
            EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!world.field_72995_K) {
            // Only the server opens the GUI; both sides return true, so the click is consumed
            // either way.
            player.openGui(BTHMod.INSTANCE, BTHMod.GUI_STONE_FURNACE, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Runs after placement and overwrites the stored facing with the direction opposite the
        // placer, so the front faces them; flag 2 sends the change to clients without a neighbour
        // update.
        worldIn.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO().func_176734_d()), 2);
    }

    // Meta layout: bits 0-1 horizontal facing, bit 2 burning
    @Override
    public IBlockState func_176203_a(int meta) {
        EnumFacing facing = EnumFacing.func_176731_b(meta & 3);
        boolean burning = (meta & 4) != 0;
        return func_176223_P().func_177226_a(FACING, facing).func_177226_a(BURNING, burning);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int meta = state.func_177229_b(FACING).func_176736_b();
        // Example: a burning furnace with horizontal index 3 stores meta 3 | 4 = 7, and meta 7
        // decodes back to index 3, burning.
        if (state.func_177229_b(BURNING))
            meta |= 4;
        return meta;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, FACING, BURNING);
    }
}
