// Stand-in for Minecraft 1.12.2's BlockNetherWart (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

/** Nether wart, grown on soul sand. */
public class BlockNetherWart extends BlockBush {
    @Override
    protected boolean func_185514_i(IBlockState state) {
        return state.func_177230_c() == Blocks.SOUL_SAND;
    }
}
