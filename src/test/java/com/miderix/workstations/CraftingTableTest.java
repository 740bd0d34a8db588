/*
 * Checks the tiered crafting tables, which finish a recipe over time instead of at once. Each test
 * places a table through Bench, opens it, lays a pattern with left clicks and ticks the world. A
 * result in slot 0 can be taken only once the recipe's time has passed, and then grid slots 1 to 9
 * are used up. A recipe from another tier makes the screen draw a hint instead, which the tests
 * find in Game.drawn.
 */
package com.miderix.workstations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.gui.GuiDiamondCraftingTable;
import com.miderix.gui.GuiEasyCraftingTable;
import com.miderix.gui.GuiIronCraftingTable;
import com.miderix.gui.GuiMediumCraftingTable;
import com.miderix.gui.GuiNephriteCraftingTable;
import com.miderix.gui.GuiNetheriteCraftingTable;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;
import com.miderix.inventory.ContainerDiamondCraftingTable;
import com.miderix.inventory.ContainerEasyCraftingTable;
import com.miderix.inventory.ContainerIronCraftingTable;
import com.miderix.inventory.ContainerMediumCraftingTable;
import com.miderix.inventory.ContainerNephriteCraftingTable;
import com.miderix.inventory.ContainerNetheriteCraftingTable;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;

class CraftingTableTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    /** A stone pickaxe, a medium table recipe of 1200 ticks. */
    private static void pickaxe(Bench bench) {
        // Slots 1 to 3 are the top row. Slots 4 and 6 get the same item, and the handles go in the
        // middle column at 5 and 8.
        for (int slot = 1; slot <= 3; slot++) {
            bench.put(slot, new ItemStack(Blocks.field_150347_e));
        }
        bench.put(4, new ItemStack(Items.field_151119_aD));
        bench.put(5, new ItemStack(ModItems.STONE_HANDLE));
        bench.put(6, new ItemStack(Items.field_151119_aD));
        bench.put(8, new ItemStack(ModItems.STONE_HANDLE));
    }

    /** A barrel, an easy table recipe of 500 ticks. */
    private static void barrel(Bench bench) {
        for (int slot = 1; slot <= 9; slot++) {
            // Slot 5 is the grid's centre, left empty, so the eight other slots form a ring.
            if (slot != 5) {
                bench.put(slot, new ItemStack(Blocks.field_150344_f));
            }
        }
    }

    @Test
    void eachTableOpensItsOwnContainerAndScreen() {
        Block[] tables = { ModBlocks.EASY_CRAFTING_TABLE, ModBlocks.MEDIUM_CRAFTING_TABLE, ModBlocks.IRON_CRAFTING_TABLE,
                ModBlocks.DIAMOND_CRAFTING_TABLE, ModBlocks.NETHERITE_CRAFTING_TABLE, ModBlocks.NEPHRITE_CRAFTING_TABLE };
        Class<?>[] containers = { ContainerEasyCraftingTable.class, ContainerMediumCraftingTable.class, ContainerIronCraftingTable.class,
                ContainerDiamondCraftingTable.class, ContainerNetheriteCraftingTable.class, ContainerNephriteCraftingTable.class };
        Class<?>[] screens = { GuiEasyCraftingTable.class, GuiMediumCraftingTable.class, GuiIronCraftingTable.class,
                GuiDiamondCraftingTable.class, GuiNetheriteCraftingTable.class, GuiNephriteCraftingTable.class };
        Bench bench = new Bench();
        // The same position is overwritten with each table in turn. Each open must give the
        // container and the screen at the same index of the arrays.
        for (int i = 0; i < tables.length; i++) {
            bench.world.func_180501_a(bench.pos, tables[i].func_176223_P(), 3);
            assertInstanceOf(containers[i], bench.open());
            assertInstanceOf(screens[i], bench.screen());
        }
    }

    @Test
    void mediumTableCraftsItsRecipeInItsTimeHintsAtAnotherTierAndHandsTheGridBack() {
        Bench bench = new Bench(ModBlocks.MEDIUM_CRAFTING_TABLE);
        bench.open();
        pickaxe(bench);
        // 1190 ticks is short of the 1200-tick recipe, so slot 0 stays empty. 20 more ticks pass
        // it, and taking the result must leave slots 1 to 9 empty.
        bench.tick(1190);
        assertTrue(bench.at(0).func_190926_b());
        bench.tick(20);
        assertSame(Items.field_151050_s, bench.take(0).func_77973_b());
        for (int slot = 1; slot <= 9; slot++) {
            assertTrue(bench.at(slot).func_190926_b(), "slot " + slot);
        }

        // The barrel belongs to the easy tier, so this medium table draws the weaker-table hint
        // and gives no result. Closing the screen hands the eight planks back into inventory slot
        // 0.
        barrel(bench);
        bench.tick(1);
        assertTrue(Game.drawn().contains(I18n.func_135052_a("gui.bth.need_weaker_crafting_table.line1")));
        assertTrue(bench.at(0).func_190926_b());
        bench.player.closeScreen();
        assertEquals(8, bench.player.field_71071_by.func_70301_a(0).func_190916_E());
    }

    @Test
    void shiftClickingAResultThatOnlyPartlyFitsDropsTheRest() {
        Bench bench = new Bench(ModBlocks.MEDIUM_CRAFTING_TABLE);
        bench.open();
        for (int slot = 0; slot < 36; slot++) {
            // All 36 main slots are filled, then slot 9 is set to 63 cords. Only one more cord can
            // fit anywhere.
            bench.player.field_71071_by.func_70299_a(slot, new ItemStack(Blocks.field_150346_d, 64));
        }
        bench.player.field_71071_by.func_70299_a(9, new ItemStack(ModItems.CORD, 63));
        bench.put(1, new ItemStack(ModItems.SOACKED_LEATHER));
        bench.put(5, new ItemStack(Items.field_151097_aZ));
        // After 4444 ticks, a shift-click on slot 0 must top slot 9 up to 64. The other two cords
        // of the three must land in the world as item entities.
        bench.tick(4444);
        bench.player.field_71070_bA.func_184996_a(0, 0, ClickType.QUICK_MOVE, bench.player);
        assertEquals(64, bench.player.field_71071_by.func_70301_a(9).func_190916_E());
        assertEquals(2, Game.count(bench.world, ModItems.CORD), "the three cords' other two");
    }

    @Test
    void easyTableShowsItsResultButHoldsItUntilItsTimeIsUp() {
        Bench bench = new Bench(ModBlocks.EASY_CRAFTING_TABLE);
        bench.open();
        pickaxe(bench);
        // One tick of an easy table holding the medium pickaxe pattern must draw the better-table
        // hint.
        bench.tick(1);
        assertTrue(Game.drawn().contains(I18n.func_135052_a("gui.bth.need_better_crafting_table.line1")));
        bench.player.closeScreen();

        bench.open();
        barrel(bench);
        // The barrel shows in slot 0 at once, yet taking it before 500 ticks yields nothing. After
        // 500 ticks it can be taken, and the grid is used up, with slot 1 empty.
        assertSame(net.minecraft.item.Item.func_150898_a(ModBlocks.BARREL), bench.at(0).func_77973_b());
        assertTrue(bench.take(0).func_190926_b());
        bench.tick(500);
        assertSame(net.minecraft.item.Item.func_150898_a(ModBlocks.BARREL), bench.take(0).func_77973_b());
        assertTrue(bench.at(1).func_190926_b());
    }
}
