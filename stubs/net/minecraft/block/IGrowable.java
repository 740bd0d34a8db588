// Stand-in for Minecraft 1.12.2's IGrowable (not the real class): only what the mod uses.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A block that bone meal can grow. */
public interface IGrowable {
    /** Whether it can still grow. */
    boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient);

    /** Whether this use of bone meal takes. */
    boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state);

    /** Grows it. */
    void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state);
}
