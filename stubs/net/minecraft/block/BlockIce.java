// Stand-in for Minecraft 1.12.2's BlockIce (not the real class): only what the mod uses.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;

/** Slippery; drops nothing when broken. */
public class BlockIce extends BlockBreakable {
    public BlockIce() {
        super(Material.ICE, false);
        this.field_149765_K = 0.98F;
        func_149675_a(true);
    }

    @Override
    public int func_149745_a(Random random) {
        return 0;
    }
}
