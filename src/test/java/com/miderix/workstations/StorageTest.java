/*
 * Checks the two five-slot storages, the barrel and the fridge: that they keep their items through
 * saving or reopening, what breaking them does, and that the fridge opens only when blue ice
 * surrounds it. Slot n is filled with n + 1 items, so a stack that lands in the wrong slot shows
 * up as a wrong count.
 */
package com.miderix.workstations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.gui.ContainerBarrel;
import com.miderix.gui.ContainerFridge;
import com.miderix.gui.GuiBarrel;
import com.miderix.gui.GuiFridge;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;
import com.miderix.tileentity.TileEntityBarrel;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

class StorageTest {
    @Test
    void barrelKeepsItsFiveSlotsThroughNbtAndDropsThemWhenBroken() {
        Bench bench = new Bench(ModBlocks.BARREL);
        assertTrue(bench.open() instanceof ContainerBarrel);
        assertTrue(bench.screen() instanceof GuiBarrel);
        for (int slot = 0; slot < 5; slot++) {
            bench.put(slot, new ItemStack(Items.field_151044_h, slot + 1));
        }
        bench.player.closeScreen();

        TileEntityBarrel loaded = new TileEntityBarrel();
        // The saved NBT is read into a new barrel, so the counts below come only from what was
        // written.
        loaded.func_145839_a(bench.world.func_175625_s(bench.pos).func_189515_b(new net.minecraft.nbt.NBTTagCompound()));
        for (int slot = 0; slot < 5; slot++) {
            assertEquals(slot + 1, loaded.getInventory().get(slot).func_190916_E());
        }

        bench.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.FLINT_AXE));
        assertTrue(bench.player.field_71134_c.tryHarvestBlock(bench.pos));
        // Breaking with the flint axe drops every stack: 1 + 2 + 3 + 4 + 5 = 15 items.
        assertEquals(15, Game.count(bench.world, Items.field_151044_h));
    }

    @Test
    void fridgeNeedsItsBlueIceAndKeepsItsFiveSlots() {
        Bench bench = new Bench(ModBlocks.FRIDGE);
        // Without blue ice around it, opening fails, the player's own container stays and a status
        // key says why.
        assertSame(bench.player.inventoryContainer, bench.open());
        assertEquals("message.bth.fridge.invalid_structure", Bench.lastKey(bench.player.statusMessages));
        bench.surround(ModBlocks.BLUE_ICE);
        assertTrue(bench.open() instanceof ContainerFridge);
        assertTrue(bench.screen() instanceof GuiFridge);
        for (int slot = 0; slot < 5; slot++) {
            bench.put(slot, new ItemStack(Items.field_151044_h, slot + 1));
        }
        bench.player.closeScreen();
        // Reopening after closing must show the same counts in every slot.
        bench.open();
        for (int slot = 0; slot < 5; slot++) {
            assertEquals(slot + 1, bench.at(slot).func_190916_E());
        }
    }

    @Test
    void aBarrelOrFridgeBrokenWhileItsScreenIsOpenClosesCleanly() {
        Bench bench = new Bench();
        // One bench takes each block in turn; blue ice goes round the barrel too, which opens
        // without it, so one loop fits both.
        for (Block block : new Block[] { ModBlocks.BARREL, ModBlocks.FRIDGE }) {
            bench.place(block);
            bench.surround(ModBlocks.BLUE_ICE);
            assertNotSame(bench.player.inventoryContainer, bench.open());
            // The block is removed while its screen is still open, and closing afterwards must
            // still hand back the player's own container.
            bench.world.func_175698_g(bench.pos);
            bench.player.closeScreen();
            assertSame(bench.player.inventoryContainer, bench.player.field_71070_bA);
        }
    }
}
