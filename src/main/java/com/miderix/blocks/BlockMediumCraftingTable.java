/*
 * The medium tier of the crafting tables. All behaviour is inherited, and only the screen id
 * passed up differs.
 */
package com.miderix.blocks;

import com.miderix.gui.GuiHandler;

/**
 * The medium crafting table: the easy one's block, opening screen 4. ModBlocks sets its
 * names and creative tab.
 */
public class BlockMediumCraftingTable extends BlockEasyCraftingTable {

    public BlockMediumCraftingTable() {
        super(GuiHandler.MEDIUM_CRAFTING_TABLE);
    }
}
