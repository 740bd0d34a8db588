/*
 * A dirt slab with a single variant that always takes the half form. Its state is therefore the
 * half property plus a one-value VARIANT enum. Metadata stores only the half, in bit 8, because
 * the variant has no other value to encode. The creative listing adds exactly one stack, and every
 * metadata value resolves to the same translation key.
 */
package com.miderix.blocks;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;

public class BlockDirtSlab extends BlockSlab {

	/**
	 * Only the value DEFAULT exists, so this property never varies between states.
	 */
	public static final PropertyEnum<Variant> VARIANT =
			PropertyEnum.func_177709_a("variant", Variant.class);

	public BlockDirtSlab() {
		super(Material.field_151578_c);

		func_149711_c(0.5F);             // Жесткость
		func_149752_b(0.5F);             // Устойчивость к взрыву
		setHarvestLevel("shovel", 0);    // Можно копать лопатой
		func_149672_a(SoundType.field_185849_b); // Звук грязи
		this.field_149783_u = true;
		func_149647_a(CreativeTabs.field_78030_b);
		IBlockState state = this.field_176227_L.func_177621_b().func_177226_a(VARIANT, Variant.DEFAULT);

		// func_176552_j returns false in this class, so the half is always set, and a new block
		// starts as BOTTOM.
		if (!func_176552_j()) {
			state = state.func_177226_a(field_176554_a, EnumBlockHalf.BOTTOM);
		}

		func_180632_j(state);
	}

	@Override
	public String func_150002_b(int meta) {
		// Every metadata value gets the same name because only one variant exists.
		return this.func_149739_a();
	}

	@Override
	public boolean func_176552_j() {
		return false; // слэб
	}

	@Override
	public IProperty<?> func_176551_l() {
		return VARIANT;
	}

	@Override
	public Comparable<?> func_185674_a(ItemStack stack) {
		return Variant.DEFAULT;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// Because func_176552_j is false, the container always includes both the half and VARIANT.
		return func_176552_j()
				? new BlockStateContainer(this, VARIANT)
				: new BlockStateContainer(this, field_176554_a, VARIANT);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		IBlockState state = this.func_176223_P().func_177226_a(VARIANT, Variant.DEFAULT);

		if (!func_176552_j()) {
			// Only bit 8 is read: meta 8 gives TOP, meta 0 gives BOTTOM, and the other bits are
			// ignored.
			state = state.func_177226_a(
					field_176554_a,
					(meta & 8) == 0 ? EnumBlockHalf.BOTTOM : EnumBlockHalf.TOP
			);
		}

		return state;
	}

	@Override
	public int func_176201_c(IBlockState state) {
		int meta = 0;

		if (!func_176552_j() &&
				state.func_177229_b(field_176554_a) == EnumBlockHalf.TOP) {
			// This is the inverse of the decode: TOP becomes 8 and BOTTOM becomes 0, so the
			// variant adds nothing to the metadata.
			meta |= 8;
		}

		return meta;
	}

	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		items.add(new ItemStack(this));
	}

	public enum Variant implements IStringSerializable {
		DEFAULT;

		@Override
		public String func_176610_l() {
			return "default";
		}
	}
}
