// Stand-in for Minecraft 1.12.2's BlockStainedGlass (not the real class): only what the mod uses.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;

/**
 * Color-keyed stained glass that drops nothing; unlike Minecraft, it sets no creative tab and does
 * not refresh nearby beacons when placed or broken.
 */
public class BlockStainedGlass extends BlockBreakable {
    public static final PropertyEnum<EnumDyeColor> field_176547_a = PropertyEnum.func_177709_a("color", EnumDyeColor.class);

    public BlockStainedGlass(Material material) {
        super(material, false);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176547_a, EnumDyeColor.WHITE));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176547_a);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176547_a).getMetadata();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176547_a, EnumDyeColor.byMetadata(meta));
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return func_176201_c(state);
    }

    @Override
    public int func_149745_a(Random random) {
        return 0;
    }
}
