// Stand-in for Forge 1.12.2's BlockFluidBase (not the real class): only what the mod uses.
package net.minecraftforge.fluids;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** A fluid's block: level 0 is a source. It does not spread here; entities pass through it. */
public abstract class BlockFluidBase extends Block {
    public static final PropertyInteger LEVEL = PropertyInteger.func_177719_a("level", 0, 15);

    /**
     * The fluid argument is ignored here, unlike Forge, which keeps the fluid and takes the
     * block's density and temperature from it.
     */
    public BlockFluidBase(Fluid fluid, Material material) {
        super(material);
        func_149711_c(100.0F);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(LEVEL, 0));
    }

    /**
     * The quanta argument is ignored in this stub; Forge stores it and uses it for flow levels.
     */
    public BlockFluidBase setQuantaPerBlock(int quanta) {
        return this;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, LEVEL);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(LEVEL);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(LEVEL, meta & 15);
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185506_k;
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
    public int func_149745_a(Random random) {
        return 0;
    }
}
