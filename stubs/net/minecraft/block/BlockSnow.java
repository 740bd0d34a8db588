// Stand-in for Minecraft 1.12.2's BlockSnow (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** A snow layer, 1 to 8 layers thick; meta is layers - 1. */
public class BlockSnow extends Block {
    public static final PropertyInteger field_176315_a = PropertyInteger.func_177719_a("layers", 1, 8);

    public BlockSnow() {
        super(Material.field_151597_y);
        func_149711_c(0.1F);
        func_149672_a(SoundType.SNOW);
        setHarvestLevel("shovel", 0);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176315_a, 1));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176315_a);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176315_a) - 1;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176315_a, (meta & 7) + 1);
    }

    /** Only a single layer can be built into. */
    @Override
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        return world.func_180495_p(pos).func_177229_b(field_176315_a) == 1;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
}
