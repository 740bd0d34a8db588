// Stand-in for Minecraft 1.12.2's ChunkPrimer (not the real class): only what the mod uses.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

/** The blocks of one chunk as a generator lays them out; unset blocks are air. */
public class ChunkPrimer {
    private final IBlockState[] data = new IBlockState[65536];

    public void func_177855_a(int x, int y, int z, IBlockState state) {
        data[x << 12 | z << 8 | y] = state;
    }

    public IBlockState getBlockState(int x, int y, int z) {
        IBlockState state = data[x << 12 | z << 8 | y];
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }
}
