/*
 * The diamond tier of the crafting tables. All behaviour is inherited, and only the screen id
 * passed up differs.
 */
package com.miderix.blocks;

import com.miderix.gui.GuiHandler;

/**
 * The diamond crafting table: the easy one's block, opening screen 6. ModBlocks sets its
 * names and creative tab.
 */
public class BlockDiamondCraftingTable extends BlockEasyCraftingTable {

    public BlockDiamondCraftingTable() {
        super(GuiHandler.DIAMOND_CRAFTING_TABLE);
    }
}
