// Stand-in for Minecraft 1.12.2's BlockBreakable (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/** A see-through block such as glass or ice. */
public class BlockBreakable extends Block {
    /**
     * ignoreSimilarity is dropped here; Minecraft uses it to decide which faces render.
     */
    protected BlockBreakable(Material material, boolean ignoreSimilarity) {
        super(material);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
}
