/*
 * The iron tier of the crafting tables. All behaviour is inherited, and only the screen id passed
 * up differs.
 */
package com.miderix.blocks;

import com.miderix.gui.GuiHandler;

/**
 * The iron crafting table: the easy one's block, opening screen 5. ModBlocks sets its
 * names and creative tab.
 */
public class BlockIronCraftingTable extends BlockEasyCraftingTable {

    public BlockIronCraftingTable() {
        super(GuiHandler.IRON_CRAFTING_TABLE);
    }
}
