// Stand-in for Minecraft 1.12.2's ItemSlab (not the real class): only what the mod uses.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;

/** A slab's item; it places the single slab. */
public class ItemSlab extends ItemBlock {
    private final BlockSlab singleSlab;
    private final BlockSlab doubleSlab;

    public ItemSlab(Block block, BlockSlab singleSlab, BlockSlab doubleSlab) {
        super(block);
        this.singleSlab = singleSlab;
        this.doubleSlab = doubleSlab;
    }

    public BlockSlab getDoubleSlab() {
        return doubleSlab;
    }

    @Override
    public String getTranslationKey(ItemStack stack) {
        return singleSlab.func_150002_b(stack.func_77960_j());
    }
}
