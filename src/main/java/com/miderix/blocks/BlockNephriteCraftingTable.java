/*
 * The nephrite tier of the crafting tables. All behaviour is inherited from the easy table, and
 * only the screen id passed up differs.
 */
package com.miderix.blocks;

import com.miderix.gui.GuiHandler;

/**
 * The nephrite crafting table: the easy one's block, opening screen 8. ModBlocks sets its
 * names and creative tab.
 */
public class BlockNephriteCraftingTable extends BlockEasyCraftingTable {

    public BlockNephriteCraftingTable() {
        super(GuiHandler.NEPHRITE_CRAFTING_TABLE);
    }
}
