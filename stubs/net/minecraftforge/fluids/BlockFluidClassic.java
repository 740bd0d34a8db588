// Stand-in for Forge 1.12.2's BlockFluidClassic (not the real class): only what the mod uses.
package net.minecraftforge.fluids;

import net.minecraft.block.material.Material;

/** A fluid block with source blocks, like water. */
public class BlockFluidClassic extends BlockFluidBase {
    /**
     * Nothing spreads or forms sources here, unlike Forge's class.
     */
    public BlockFluidClassic(Fluid fluid, Material material) {
        super(fluid, material);
    }
}
