/*
 * A storage block backed by a TileEntityBarrel, with an OPEN flag and a FACING direction packed
 * into block metadata. Placement points FACING at the clicked side. On the server, a right-click
 * marks the block open, plays the barrel sound and asks the mod to open its barrel GUI. When the
 * block is broken, the tile entity's non-empty stacks are dropped into the world before the
 * inherited break handling runs.
 */
package com.miderix.blocks;

import com.miderix.BTHMod;
import com.miderix.init.ModSounds;
import com.miderix.tileentity.TileEntityBarrel;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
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
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * 木桶方块 功能：存储物品 特性：右键打开GUI
 */
public class BlockBarrel extends BlockContainer {
	/**
	 * OPEN is stored in metadata bit 0x8, so it must stay independent of the three facing bits
	 * below it.
	 */
	public static final PropertyBool OPEN = PropertyBool.func_177716_a("open");
	public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");

	public BlockBarrel() {
		super(Material.field_151575_d);
		this.func_149711_c(4.0F);
		this.func_149752_b(5.0F);
		this.func_149672_a(SoundType.field_185848_a);
		this.setHarvestLevel("axe", 0);
		// The default state is closed and facing UP; placement then overrides FACING.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(OPEN, Boolean.valueOf(false))
				.func_177226_a(FACING, EnumFacing.UP));
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY,
			float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		// FACING takes the side that was clicked, not the placer's look direction, and the meta
		// argument is ignored.
		return this.func_176223_P().func_177226_a(FACING, facing).func_177226_a(OPEN, false);
	}

	public int func_176201_c(IBlockState state) {
		// Packs the facing index into the low three bits and OPEN into bit 0x8; for example, index
		// 3 while open gives 3 | 8 = 11.
		int i = state.func_177229_b(FACING).func_176745_a();
		if (state.func_177229_b(OPEN).booleanValue()) {
			i |= 0x8;
		}
		return i;
	}

	public IBlockState func_176203_a(int meta) {
		// Reverses the packing: meta 11 gives 11 & 7 = 3 for the facing and 11 & 8 != 0 for open,
		// so any facing index must fit in three bits.
		EnumFacing enumfacing = EnumFacing.func_82600_a(meta & 0x7);
		return this.func_176223_P().func_177226_a(FACING, enumfacing).func_177226_a(OPEN, (meta & 0x8) != 0);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// Both properties must be listed here, or setting them on a state would fail.
		return new BlockStateContainer(this, new IProperty[] { OPEN, FACING });
	}

	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityBarrel();
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
			EnumFacing facing, float hitX, float hitY, float hitZ) {
		// The state change, the sound and the GUI request all run only when world.field_72995_K is
		// false.
		if (!world.field_72995_K) {
			// Flag 3 is passed when writing the open state back to the world.
			world.func_180501_a(pos, state.func_177226_a(OPEN, true), 3);
			world.func_184133_a(null, pos, ModSounds.BARREL_OPEN, SoundCategory.BLOCKS, 1.0F, 1.0F);
			player.openGui(BTHMod.INSTANCE, BTHMod.GUI_BARREL, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		// Returns true on both sides, so the click is treated as handled even where the guarded
		// block does nothing.
		return true;
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		// The tile entity has to be read before the super call, because the inherited break
		// handling runs last.
		TileEntity tileentity = world.func_175625_s(pos);
		if (tileentity instanceof TileEntityBarrel) {
			// Empty stacks are skipped; each non-empty stack is dropped at the block's corner
			// coordinates.
			for (ItemStack stack : ((TileEntityBarrel) tileentity).getInventory()) {
				if (!stack.func_190926_b()) {
					InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
				}
			}
			// This runs only when a barrel tile entity was actually found at the position.
			world.func_175666_e(pos, this);
		}
		super.func_180663_b(world, pos, state);
	}
}
