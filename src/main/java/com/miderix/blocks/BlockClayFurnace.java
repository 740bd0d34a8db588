/*
 * A furnace block backed by a TileEntityClayFurnace, with a horizontal FACING and a BURNING flag
 * packed into metadata. BURNING drives the light value and the fire and smoke particles, which are
 * placed just outside the front face. A right-click on the server opens a GUI whose id depends on
 * whether the block is a BlockBrickFurnace. Placement turns the front toward the placer. Breaking
 * releases stored experience and drops inventory items before the inherited break handling.
 */
package com.miderix.blocks;

import com.miderix.BTHMod;
import com.miderix.tileentity.TileEntityClayFurnace;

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
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * 黏土熔炉方块 特性：带朝向，带TileEntity处理熔炼逻辑，燃烧时发光并显示火焰粒子，右键打开GUI。
 */
public class BlockClayFurnace extends BlockContainer {

	/**
	 * Only horizontal directions are allowed, so facing fits in the two low metadata bits, leaving
	 * bit 4 for BURNING.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	public static final PropertyBool BURNING = PropertyBool.func_177716_a("burning");

	public BlockClayFurnace() {
		super(Material.field_151576_e);
		this.func_149711_c(2.0F);
		this.func_149752_b(5.0F);
		// The default state is NORTH and not burning; func_180633_a sets the real facing after
		// placement.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(BURNING, false));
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
		// Light depends only on BURNING.
		return state.func_177229_b(BURNING) ? 13 : 0;
	}

	@Override
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random random) {
		if (!state.func_177229_b(BURNING)) {
			return;
		}
		EnumFacing facing = state.func_177229_b(FACING);
		double x = pos.func_177958_n() + 0.5;
		// Particle height is random within the lowest 6/16 of the block.
		double y = pos.func_177956_o() + random.nextDouble() * 6.0 / 16.0;
		double z = pos.func_177952_p() + 0.5;
		// 0.52 from the centre puts particles just past the block face, which sits at 0.5.
		double frontOffset = 0.52;
		// The sideways offset is random in the range -0.3 to 0.3 along the front face.
		double sideOffset = random.nextDouble() * 0.6 - 0.3;

		// Each horizontal facing moves the particles to that side; since FACING is horizontal
		// only, exactly one branch runs.
		if (facing == EnumFacing.WEST) {
			world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x - frontOffset, y, z + sideOffset, 0.0, 0.0, 0.0, new int[0]);
			world.func_175688_a(EnumParticleTypes.FLAME, x - frontOffset, y, z + sideOffset, 0.0, 0.0, 0.0, new int[0]);
		} else if (facing == EnumFacing.EAST) {
			world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + frontOffset, y, z + sideOffset, 0.0, 0.0, 0.0, new int[0]);
			world.func_175688_a(EnumParticleTypes.FLAME, x + frontOffset, y, z + sideOffset, 0.0, 0.0, 0.0, new int[0]);
		} else if (facing == EnumFacing.NORTH) {
			world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + sideOffset, y, z - frontOffset, 0.0, 0.0, 0.0, new int[0]);
			world.func_175688_a(EnumParticleTypes.FLAME, x + sideOffset, y, z - frontOffset, 0.0, 0.0, 0.0, new int[0]);
		} else if (facing == EnumFacing.SOUTH) {
			world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + sideOffset, y, z + frontOffset, 0.0, 0.0, 0.0, new int[0]);
			world.func_175688_a(EnumParticleTypes.FLAME, x + sideOffset, y, z + frontOffset, 0.0, 0.0, 0.0, new int[0]);
		}
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		TileEntity tileentity = world.func_175625_s(pos);
		if (tileentity instanceof TileEntityClayFurnace) {
			TileEntityClayFurnace furnace = (TileEntityClayFurnace) tileentity;
			// Stored experience is released first, then the inventory stacks are dropped, all
			// before the super call at the end.
			furnace.dropStoredExperienceAtBlock();
			for (ItemStack stack : furnace.getInventory()) {
				if (!stack.func_190926_b()) {
					InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
				}
			}
			world.func_175666_e(pos, this);
		}
		super.func_180663_b(world, pos, state);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityClayFurnace();
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY,
			float hitZ) {
		if (!world.field_72995_K) {
			// Subclasses share this handler, and the GUI id is chosen by checking for
			// BlockBrickFurnace, so a new furnace subclass would need its own case here.
			player.openGui(BTHMod.INSTANCE, this instanceof BlockBrickFurnace ? BTHMod.GUI_BRICK_FURNACE : BTHMod.GUI_CLAY_FURNACE, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		return true;
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// Rewrites the placed state with flag 2 so the front faces the opposite of the placer's
		// func_174811_aO direction.
		world.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO().func_176734_d()), 2);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// For example, meta 5 gives horizontal index 5 & 3 = 1 and burning true, because 5 & 4 !=
		// 0.
		EnumFacing facing = EnumFacing.func_176731_b(meta & 3);
		boolean burning = (meta & 4) != 0;
		return this.func_176223_P().func_177226_a(FACING, facing).func_177226_a(BURNING, burning);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Encoding mirrors func_176203_a: horizontal index 1 while burning gives 1 | 4 = 5.
		int meta = state.func_177229_b(FACING).func_176736_b();
		if (state.func_177229_b(BURNING)) {
			meta |= 4;
		}
		return meta;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { FACING, BURNING });
	}
}
