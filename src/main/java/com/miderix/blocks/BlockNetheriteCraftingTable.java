package com.miderix.blocks;

/**
 * The netherite crafting table: the easy one's block, opening screen 7. ModBlocks sets its
 * names and creative tab.
 */
public class BlockNetheriteCraftingTable extends BlockEasyCraftingTable {

    public BlockNetheriteCraftingTable() {
        super(7);
    }
}
