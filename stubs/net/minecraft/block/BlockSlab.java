// Stand-in for Minecraft 1.12.2's BlockSlab (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;

/** A half block; a double slab fills the whole block. */
public abstract class BlockSlab extends Block {
    public static final PropertyEnum<EnumBlockHalf> field_176554_a = PropertyEnum.func_177709_a("half", EnumBlockHalf.class);

    public BlockSlab(Material material) {
        super(material);
    }

    /** The translation key for an item of this meta. */
    public abstract String func_150002_b(int meta);

    /** Whether this is the double slab. */
    public abstract boolean func_176552_j();

    /** The property that tells the slab kinds apart. */
    public abstract IProperty<?> func_176551_l();

    /** The value of that property for an item stack. */
    public abstract Comparable<?> func_185674_a(ItemStack stack);

    @Override
    public boolean func_149662_c(IBlockState state) {
        return func_176552_j();
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return func_176552_j();
    }

    public static enum EnumBlockHalf implements IStringSerializable {
        TOP, BOTTOM;

        @Override
        public String func_176610_l() {
            return name().toLowerCase();
        }
    }
}
