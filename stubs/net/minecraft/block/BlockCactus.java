// Stand-in for Minecraft 1.12.2's BlockCactus (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/** A cactus. */
public class BlockCactus extends Block {
    public BlockCactus() {
        // This stub has no growth and no contact damage.
        super(Material.CACTUS);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
}
