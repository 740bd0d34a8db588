/*
 * A horizontally facing block with an OPEN flag and a TileEntityFridge. On use, the server checks
 * that the fridge sits in a face of a 3x3x3 cube of BLUE_ICE on one of its horizontal sides.
 * Without that cube, the player gets a status message and nothing changes. With it, OPEN toggles,
 * a sound plays and the fridge GUI opens. Facing and OPEN are packed into metadata bits 0-1 and
 * bit 2.
 */
package com.miderix.blocks;

import com.miderix.BTHMod;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModSounds;
import com.miderix.tileentity.TileEntityFridge;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public class BlockFridge extends BlockHorizontal {

	/**
	 * Flips on each successful use; the default state and placement both start it false.
	 */
	public static final PropertyBool OPEN = PropertyBool.func_177716_a("open");

	public BlockFridge(String name) {
		super(Material.field_151576_e);
		this.setRegistryName(name);
		this.func_149663_c(name);

		func_149711_c(1.5F);
		func_149752_b(10F);    // взрывоустойчивость
		func_149672_a(SoundType.field_185848_a);
		setHarvestLevel("pickaxe", 0);

		this.func_180632_j(this.field_176227_L.func_177621_b()
				.func_177226_a(field_185512_D, EnumFacing.NORTH)
				.func_177226_a(OPEN, false));
	}

	//  TileEntity
	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityFridge();
	}

	public boolean preventsFoodSpoilage() {
		return true;
	}

	//  ПКМ
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// All checks and state changes run on the server; the client side just returns true.
		if(world.field_72995_K) return true;

		if(!isValidFridgeStructure(world, pos)) {

			// The structure is checked again on every use, so removing any ice block disables the
			// fridge until it is rebuilt.
			player.func_146105_b(new TextComponentTranslation("message.bth.fridge.invalid_structure"), true);
			return true;
		}

		// Открываем/закрываем дверь
		world.func_180501_a(pos, state.func_177226_a(OPEN, !state.func_177229_b(OPEN)), 3);

		// Звук
		world.func_184133_a(null, pos, ModSounds.BARREL_OPEN, SoundCategory.BLOCKS, 1.0f, 1.0f);

		// GUI
		player.openGui(
				BTHMod.INSTANCE,
				BTHMod.GUI_FRIDGE,
				world,
				pos.func_177958_n(),
				pos.func_177956_o(),
				pos.func_177952_p()
		);

		return true;
	}

	/**
	 * Проверяет 3x3x3 блоков вокруг любой горизонтальной стороны холодильника на наличие голубого льда.
	 */
	private boolean isValidFridgeStructure(World world, BlockPos fridgePos) {
		// Each candidate side puts the cube centre one block away from the fridge. The first
		// complete cube found makes the structure valid.
		for(EnumFacing side : EnumFacing.field_176754_o) {
			BlockPos structureCenter = fridgePos.func_177972_a(side);
			if (isBlueIceCubeWithFridgeDoor(world, fridgePos, structureCenter)) return true;
		}
		return false;
	}

	/** Проверяет, что 3x3x3 блоков вокруг центра структуры — голубой лёд, кроме места самого холодильника */
	private boolean isBlueIceCubeWithFridgeDoor(World world, BlockPos fridgePos, BlockPos structureCenter) {
		// The 27 cells include the fridge itself, so 26 blocks must be BLUE_ICE. For a fridge at
		// (0,0,0) with centre (1,0,0), x runs from 0 to 2, and (0,0,0) is skipped as the centre of
		// one face.
		for(int x=-1;x<=1;x++){
			for(int y=-1;y<=1;y++){
				for(int z=-1;z<=1;z++){
					BlockPos p = structureCenter.func_177982_a(x,y,z);
					if(p.equals(fridgePos)) continue; // пропускаем дверь
					if(world.func_180495_p(p).func_177230_c() != ModBlocks.BLUE_ICE) return false;
				}
			}
		}
		return true;
	}

	// Размещение блока
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		// The clicked face and the meta are ignored; facing comes only from the placer, and OPEN
		// starts false.
		return this.func_176223_P()
				.func_177226_a(field_185512_D, placer.func_174811_aO().func_176734_d())
				.func_177226_a(OPEN, false);
	}

	// Save / Load
	@Override
	public IBlockState func_176203_a(int meta) {
		// The low two bits give the horizontal index and bit 4 gives the open flag. For example,
		// meta 6 gives index 2 with OPEN true.
		EnumFacing facing = EnumFacing.func_176731_b(meta & 3);
		boolean open = (meta & 4) != 0;
		return this.func_176223_P()
				.func_177226_a(field_185512_D, facing)
				.func_177226_a(OPEN, open);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// This is the inverse of the decode: the horizontal index plus 4 when open, which keeps
		// metadata within 0 to 7.
		int meta = state.func_177229_b(field_185512_D).func_176736_b();
		if(state.func_177229_b(OPEN)) meta |= 4;
		return meta;
	}

	// Rotation / Mirror
	@Override
	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		// Rotation changes only the facing; OPEN is carried over unchanged.
		return state.func_177226_a(field_185512_D, rot.func_185831_a(state.func_177229_b(field_185512_D)));
	}

	@Override
	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(field_185512_D)));
	}

	// BlockState
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_185512_D, OPEN);
	}

}
