// Stand-in for Minecraft 1.12.2's BlockLeaves (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/** Leaves of a tree. */
public class BlockLeaves extends Block {
    public BlockLeaves() {
        super(Material.field_151584_j);
    }

    /**
     * Minecraft's leaves are opaque on fast graphics; here never.
     */
    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
}
