// Stand-in for Minecraft 1.12.2's BlockReed (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/** Sugar cane. */
public class BlockReed extends Block {
    public BlockReed() {
        super(Material.field_151585_k);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
}
