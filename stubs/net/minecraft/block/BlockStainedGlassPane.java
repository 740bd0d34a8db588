// Stand-in for Minecraft 1.12.2's BlockStainedGlassPane (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class BlockStainedGlassPane extends Block {
    /**
     * No colour or connection properties, unlike Minecraft's pane.
     */
    public BlockStainedGlassPane() {
        super(Material.GLASS);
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
