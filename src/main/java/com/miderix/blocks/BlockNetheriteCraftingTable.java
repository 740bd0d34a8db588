/*
 * The netherite tier of the crafting tables. All behaviour is inherited from the easy table, and
 * only the screen id passed up differs.
 */
package com.miderix.blocks;

import com.miderix.gui.GuiHandler;

/**
 * The netherite crafting table: the easy one's block, opening screen 7. ModBlocks sets its
 * names and creative tab.
 */
public class BlockNetheriteCraftingTable extends BlockEasyCraftingTable {

    public BlockNetheriteCraftingTable() {
        super(GuiHandler.NETHERITE_CRAFTING_TABLE);
    }
}
