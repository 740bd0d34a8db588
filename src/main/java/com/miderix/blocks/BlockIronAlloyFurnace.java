/*
 * A container block for TileEntityIronAlloyFurnace with a horizontal FACING and a BURNING flag. On
 * use, the server opens the furnace GUI only when the furnace sits in a face of a 3x3x3 cube of
 * Blocks.field_150347_e on any of its six sides. While BURNING, the block emits light and spawns
 * smoke and flame at its front. On removal, it releases stored experience and drops its inventory
 * before the base removal runs. Metadata uses the same facing and flag bit layout as the fridge.
 */
package com.miderix.blocks;

import com.miderix.BTHMod;
import com.miderix.tileentity.TileEntityIronAlloyFurnace;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public class BlockIronAlloyFurnace extends BlockContainer {

	public static final PropertyDirection FACING = PropertyDirection.func_177712_a(
			"facing", EnumFacing.Plane.HORIZONTAL);

	/**
	 * Drives the light level and the particles. In this class it is only set by the default state
	 * and by metadata decoding.
	 */
	public static final PropertyBool BURNING = PropertyBool.func_177716_a("burning");

	public BlockIronAlloyFurnace() {
		super(Material.field_151576_e);

		func_149711_c(3.5F);
		func_149752_b(10.0F);

		func_180632_j(this.field_176227_L.func_177621_b()
				.func_177226_a(FACING, EnumFacing.NORTH)
				.func_177226_a(BURNING, false));
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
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
		// The block gives light level 13 while BURNING and 0 otherwise.
		return state.func_177229_b(BURNING) ? 13 : 0; // Свечение, когда работает
	}

	@Override
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random random) {
		// Particles appear only while the furnace is burning.
		if(!state.func_177229_b(BURNING)) return;

		EnumFacing facing = state.func_177229_b(FACING);

		double x = pos.func_177958_n() + 0.5D;
		// The height falls within the lower 6/16 of the block: the base y plus a random value in
		// [0, 0.375).
		double y = pos.func_177956_o() + random.nextDouble() * 6.0D / 16.0D;
		double z = pos.func_177952_p() + 0.5D;

		// An offset of 0.52 from the centre puts the particles just outside the front face. The
		// sideways offset is random in [-0.3, 0.3) along that face.
		double forward = 0.52D;
		double side = (random.nextDouble() * 0.6D) - 0.3D;

		// FACING holds only horizontal values, so exactly one of these four branches runs.
		if(facing == EnumFacing.WEST) {
			spawnFlameAndSmoke(world, x - forward, y, z + side);
		} else if(facing == EnumFacing.EAST) {
			spawnFlameAndSmoke(world, x + forward, y, z + side);
		} else if(facing == EnumFacing.NORTH) {
			spawnFlameAndSmoke(world, x + side, y, z - forward);
		} else if(facing == EnumFacing.SOUTH) {
			spawnFlameAndSmoke(world, x + side, y, z + forward);
		}
	}

	private void spawnFlameAndSmoke(World world, double x, double y, double z) {
		world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x, y, z, 0.0D, 0.0D, 0.0D);
		world.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0.0D, 0.0D, 0.0D);
	}

	// Выброс предметов при разрушении
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		// Without a furnace tile entity, only the base removal runs and nothing is dropped.
		TileEntity te = world.func_175625_s(pos);
		if (te instanceof TileEntityIronAlloyFurnace) {
			TileEntityIronAlloyFurnace furnace = (TileEntityIronAlloyFurnace) te;

			// Выброс сохранённого опыта
			furnace.dropStoredExperienceAtBlock();

			// Each non-empty stack is dropped at the block's position; empty slots are skipped.
			for (ItemStack stack : furnace.getInventory()) {
				if (!stack.func_190926_b()) {
					InventoryHelper.func_180173_a(world,
							pos.func_177958_n(),
							pos.func_177956_o(),
							pos.func_177952_p(),
							stack);
				}
			}

			world.func_175666_e(pos, this);
		}

		// The base call comes last, so the tile entity is still readable by the drops above.
		super.func_180663_b(world, pos, state);
	}

	// TileEntity
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// The meta argument is ignored; every furnace gets the same tile entity type.
		return new TileEntityIronAlloyFurnace();
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	// ПКМ
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
								 EntityPlayer player, EnumHand hand, EnumFacing facing,
								 float hitX, float hitY, float hitZ) {
		// The casing check and the GUI opening happen only on the server.
		if (world.field_72995_K) return true;

		if (!hasStoneCasing(world, pos)) {
			// Without a casing, a translated warning is sent and the GUI stays closed.
			player.func_145747_a(
					new TextComponentTranslation("bth.warning.alloy.furnace"));
			return true;
		}

		player.openGui(BTHMod.INSTANCE, BTHMod.GUI_IRON_ALLOY_FURNACE, world,
				pos.func_177958_n(),
				pos.func_177956_o(),
				pos.func_177952_p());

		return true;
	}

	/**
	 * Проверяет, есть ли каменный каркас на любой стороне блока печи.
	 */
	private boolean hasStoneCasing(World world, BlockPos furnacePos) {
		// All six directions are tried, including up and down, whereas the fridge tries only
		// horizontal sides.
		for (EnumFacing side : EnumFacing.values()) {
			if (hasStoneCasingOnSide(world, furnacePos, side)) return true;
		}
		return false;
	}

	/**
	 * Проверяет, что со стороны side существует каркас из 3x3x3 блока вокруг центра.
	 * Центр структуры находится сдвинут от печи по направлению side.
	 */
	private boolean hasStoneCasingOnSide(World world, BlockPos furnacePos, EnumFacing side) {
		// The centre sits one block from the furnace, and the 26 cells other than the furnace must
		// all match. With side UP and the furnace at (0,0,0), the centre is (0,1,0), y runs from 0
		// to 2, and the furnace is the centre of the bottom face.
		BlockPos center = furnacePos.func_177972_a(side);

		for (int x = -1; x <= 1; x++) {
			for (int y = -1; y <= 1; y++) {
				for (int z = -1; z <= 1; z++) {
					BlockPos checkPos = center.func_177982_a(x, y, z);

					// пропускаем печь
					if (checkPos.equals(furnacePos)) continue;

					if (world.func_180495_p(checkPos).func_177230_c() != Blocks.field_150347_e) {
						return false;
					}
				}
			}
		}

		return true;
	}

	// Установка блока
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state,
							  EntityLivingBase placer, ItemStack stack) {
		// Facing comes from the placer while BURNING keeps its value from the placed state; the
		// state is written with flag 2.
		world.func_180501_a(pos,
				state.func_177226_a(FACING,
						placer.func_174811_aO().func_176734_d()),
				2);
	}

	// Meta
	@Override
	public IBlockState func_176203_a(int meta) {
		// Bits 0-1 give the horizontal index and bit 4 gives burning. For example, meta 5 gives
		// index 1 with BURNING true.
		EnumFacing facing = EnumFacing.func_176731_b(meta & 3);
		boolean burning = (meta & 4) != 0;

		return this.func_176223_P()
				.func_177226_a(FACING, facing)
				.func_177226_a(BURNING, burning);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// This is the inverse of the decode, producing a value from 0 to 7.
		int meta = state.func_177229_b(FACING).func_176736_b();
		if (state.func_177229_b(BURNING)) meta |= 4;
		return meta;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, FACING, BURNING);
	}
}
