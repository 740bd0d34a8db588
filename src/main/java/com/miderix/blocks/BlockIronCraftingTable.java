package com.miderix.blocks;

/**
 * The iron crafting table: the easy one's block, opening screen 5. ModBlocks sets its
 * names and creative tab.
 */
public class BlockIronCraftingTable extends BlockEasyCraftingTable {

    public BlockIronCraftingTable() {
        super(5);
    }
}
