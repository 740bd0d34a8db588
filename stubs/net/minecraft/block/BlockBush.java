// Stand-in for Minecraft 1.12.2's BlockBush (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A plant: it stands only on soil it accepts, and breaks when that soil goes. */
public class BlockBush extends Block {
    public BlockBush() {
        this(Material.field_151585_k);
    }

    protected BlockBush(Material material) {
        super(material);
        func_149675_a(true);
        func_149672_a(SoundType.PLANT);
    }

    /** The soil it grows on: grass, dirt and farmland. */
    protected boolean func_185514_i(IBlockState state) {
        Block block = state.func_177230_c();
        return block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == Blocks.field_150458_ak;
    }

    /** Whether it can stay where it is. */
    public boolean func_180671_f(World world, BlockPos pos, IBlockState state) {
        // Checks the soil only; Forge asks the soil's canSustainPlant instead.
        return func_185514_i(world.func_180495_p(pos.func_177977_b()));
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        return super.func_176196_c(world, pos) && func_185514_i(world.func_180495_p(pos.func_177977_b()));
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
        // Minecraft also runs this check on random ticks; here only a neighbour change breaks the
        // bush.
        if (!func_180671_f(world, pos, state)) {
            world.func_175655_b(pos, true);
        }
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
}
