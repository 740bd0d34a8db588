// Stand-in for Minecraft 1.12.2's BlockFalling (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** A block that can fall, such as sand or gravel. */
public class BlockFalling extends Block {
    /**
     * Nothing here makes it fall, unlike Minecraft.
     */
    public BlockFalling() {
        super(Material.field_151595_p);
    }
}
