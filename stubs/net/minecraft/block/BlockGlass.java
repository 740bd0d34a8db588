// Stand-in for Minecraft 1.12.2's BlockGlass (not the real class): only what the mod uses.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;

/** Glass drops nothing when broken. */
public class BlockGlass extends BlockBreakable {
    public BlockGlass(Material material) {
        super(material, false);
    }

    @Override
    public int func_149745_a(Random random) {
        return 0;
    }
}
