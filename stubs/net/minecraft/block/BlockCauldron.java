// Stand-in for Minecraft 1.12.2's BlockCauldron (not the real class): only what the mod uses.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

/** Holds water from level 0 (empty) to 3 (full). The block has no item form: it drops the cauldron item. */
public class BlockCauldron extends Block {
    public static final PropertyInteger field_176591_a = PropertyInteger.func_177719_a("level", 0, 3);

    /**
     * Unlike Minecraft's cauldron, this stub neither fills or empties with buckets or bottles nor
     * gives the cauldron item on a creative pick.
     */
    public BlockCauldron() {
        super(Material.field_151573_f);
        func_149711_c(2.0F);
        setHarvestLevel("pickaxe", 0);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176591_a, 0));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176591_a);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176591_a);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176591_a, meta & 3);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Items.field_151066_bu;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
}
