// Stand-in for Minecraft 1.12.2's BlockContainer (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** A block that always has a tile entity, made by createNewTileEntity. */
public abstract class BlockContainer extends Block implements ITileEntityProvider {
    /**
     * Renders as a model here; Minecraft's BlockContainer renders invisible.
     */
    protected BlockContainer(Material material) {
        super(material);
    }
}
