// Stand-in for Minecraft 1.12.2's BlockLog (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** A log: wood, best broken with an axe. */
public abstract class BlockLog extends Block {
    /**
     * No axis property here, unlike Minecraft's logs.
     */
    protected BlockLog() {
        super(Material.field_151575_d);
        func_149711_c(2.0F);
        func_149672_a(SoundType.field_185848_a);
        setHarvestLevel("axe", 0);
    }

    @Override
    public boolean isWood(IBlockAccess world, BlockPos pos) {
        return true;
    }
}
