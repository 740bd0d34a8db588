package com.miderix.blocks;

/**
 * The nephrite crafting table: the easy one's block, opening screen 8. ModBlocks sets its
 * names and creative tab.
 */
public class BlockNephriteCraftingTable extends BlockEasyCraftingTable {

    public BlockNephriteCraftingTable() {
        super(8);
    }
}
