// Stand-in for Minecraft 1.12.2's BlockPotato (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.init.Items;
import net.minecraft.item.Item;

/** The potato is both its seed and its crop. */
public class BlockPotato extends BlockCrops {
    @Override
    protected Item func_149866_i() {
        return Items.field_151174_bG;
    }

    @Override
    protected Item func_149865_P() {
        return Items.field_151174_bG;
    }
}
