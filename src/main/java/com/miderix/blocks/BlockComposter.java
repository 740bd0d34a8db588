/*
 * A block whose state holds a fill level from 0 to 8, paired with a TileEntityComposter that
 * remembers one culture string. Using it with one of four accepted items consumes the item and, if
 * a random roll beats that item's chance, raises the level by one. Once a culture is stored, only
 * items of that same culture are accepted. At level 8, any use drops a WEED item, clears the
 * culture and resets the level to 0.
 */
package com.miderix.blocks;

import com.miderix.init.ModItems;
import com.miderix.tileentity.TileEntityComposter;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public class BlockComposter extends Block {

	/**
	 * Level 8 means full, and the next use of the block empties it.
	 */
	public static final PropertyInteger LEVEL = PropertyInteger.func_177719_a("level", 0, 8);

	public BlockComposter(String name) {
		super(Material.field_151575_d);
		setRegistryName(name);
		func_149663_c(name);

		func_149711_c(2.0F);
		func_149752_b(5.0F);
		func_149672_a(SoundType.field_185848_a);
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(LEVEL, 0));
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
								 EnumFacing side, float hitX, float hitY, float hitZ) {

		ItemStack stack = player.func_184586_b(hand);
		TileEntity teRaw = world.func_175625_s(pos);

		// If the position holds no composter tile entity, the use is consumed and has no effect.
		if (!(teRaw instanceof TileEntityComposter)) {
			return true;
		}

		TileEntityComposter te = (TileEntityComposter) teRaw;
		int level = state.func_177229_b(LEVEL);

		// КОМПОСТЕР ПОЛОН → ТОЛЬКО СОРНЯК
		if (level >= 8) {
			// Emptying happens only on the server. Clearing the culture to the empty string lets
			// the next item set a new culture. The client side returns true without doing
			// anything.
			if (!world.field_72995_K) {
				func_180635_a(world, pos, new ItemStack(ModItems.WEED));
				te.setCulture("");
				world.func_180501_a(pos, state.func_177226_a(LEVEL, 0), 3);
			}
			return true;
		}

		// This check comes after the full check, so even an empty hand empties a full composter.
		if (stack.func_190926_b()) return true;

		CropData crop = getCropData(stack.func_77973_b());

		// An unrecognised item is rejected with a message sent from the server only, and the item
		// is not taken.
		if (crop == null) {
			if (!world.field_72995_K) {
				player.func_146105_b(
						new TextComponentTranslation("bth.composter.invalid_item"),
						true
				);
			}
			return true;
		}

		// 🔥 КЛИЕНТ — НЕ ТРОГАЕМ ПРЕДМЕТ
		if (world.field_72995_K) {
			return true;
		}

		// ====== ТОЛЬКО СЕРВЕР ======

		// Культура
		String currentCulture = te.getCulture();

		// The empty string means no culture is stored. Any other stored culture rejects a
		// different crop without consuming the item.
		if (!currentCulture.isEmpty() && !currentCulture.equals(crop.culture)) {
			player.func_146105_b(
					new TextComponentTranslation("bth.composter.busy"),
					true
			);
			return true;
		}

		if (currentCulture.isEmpty()) {
			te.setCulture(crop.culture);
		}

		// Забираем предмет
		if (!player.field_71075_bZ.field_75098_d) {
			// Unless the player's capability flag is set, one item is removed whether or not the
			// growth roll below succeeds.
			stack.func_190918_g(1);
		}

		// Шанс роста
		if (world.field_73012_v.nextFloat() <= crop.chance) {
			// nextFloat is in [0,1), so wheat at 0.20 raises the level on roughly one use in five.
			// Math.min is a guard only, because level is below 8 on this path.
			world.func_180501_a(
					pos,
					state.func_177226_a(LEVEL, Math.min(8, level + 1)),
					3
			);
		}

		return true;
	}


	/**
	 * Returns a new CropData for each of the four accepted items and null for anything else; the
	 * caller treats null as an invalid item.
	 */
	private CropData getCropData(Item item) {
		if (item == Items.field_151014_N) {
			return new CropData("seeds", 0.05f);
		}
		if (item == Items.field_151015_O) {
			return new CropData("wheat", 0.20f);
		}
		if (item == ModItems.SEEDS_FOOD) {
			return new CropData("tasty_seeds", 0.075f);
		}
		if (item == ModItems.FIBER_SEEDS) {
			return new CropData("fiber_seeds", 0.1f);
		}
		return null;
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityComposter();
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(LEVEL);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Clamps stored metadata into the LEVEL range, so 12 becomes 8 and -1 becomes 0.
		return this.func_176223_P().func_177226_a(LEVEL, Math.max(0, Math.min(8, meta)));
	}

	@Override
	public int func_180651_a(IBlockState state) {
		return 0;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, LEVEL);
	}

	// ===== ВНУТРЕННИЙ КЛАСС =====
	private static class CropData {
		/**
		 * This string is compared with, and copied into, the tile entity's culture.
		 */
		private final String culture;
		/**
		 * The probability, per item inserted, that the level rises by one.
		 */
		private final float chance;

		private CropData(String culture, float chance) {
			this.culture = culture;
			this.chance = chance;
		}
	}
}
