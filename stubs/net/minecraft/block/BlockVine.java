// Stand-in for Minecraft 1.12.2's BlockVine (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/** Vines on a wall. */
public class BlockVine extends Block {
    public BlockVine() {
        super(Material.field_151582_l);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
}
