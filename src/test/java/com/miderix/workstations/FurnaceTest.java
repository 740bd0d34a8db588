/*
 * Drives each furnace through a Bench: open it, check its container and screen types, fill
 * numbered slots, tick the world, then read or take slots back. On the smelting furnaces slot 0 is
 * the input, 1 the fuel, 2 the output and 3 the slag; the alloy furnace uses 0 to 4 for inputs, 5
 * for the mold, 6 for fuel and 7 for the output. Saved state is changed by writing the tile entity
 * to NBT, editing one key and reading it back, which reaches values that have no setter.
 */
package com.miderix.workstations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.gui.ContainerBrickFurnace;
import com.miderix.gui.ContainerClayFurnace;
import com.miderix.gui.ContainerIronAlloyFurnace;
import com.miderix.gui.ContainerStoneFurnace;
import com.miderix.gui.GuiBrickFurnace;
import com.miderix.gui.GuiClayFurnace;
import com.miderix.gui.GuiIronAlloyFurnace;
import com.miderix.gui.GuiStoneFurnace;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;
import com.miderix.tileentity.TileEntityStoneFurnace;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

class FurnaceTest {
    @Test
    void clayFurnaceSmeltsWithFuelCollectsSlagAndPaysXpOnTaking() {
        Bench bench = new Bench(ModBlocks.CLAY_FURNACE);
        assertTrue(bench.open() instanceof ContainerClayFurnace);
        assertTrue(bench.screen() instanceof GuiClayFurnace);
        bench.put(0, new ItemStack(ModItems.CLAY_BRICK, 9));
        bench.put(1, new ItemStack(Items.field_151044_h));
        // Of nine bricks, eight come out and one stays in the input after 1700 ticks on a single
        // fuel item, with slag collecting in slot 3 along the way.
        bench.tick(1700);
        assertEquals(new ItemStack(Items.field_151118_aC, 8).toString(), bench.at(2).toString());
        assertEquals(1, bench.at(0).func_190916_E());
        assertTrue(bench.at(3).func_77973_b() == ModItems.IMPURE_SLAG && bench.at(3).func_190916_E() > 0);

        // Taking the output pays its XP as orbs: 8 × 0.3 = 2.4, so the orbs sum to 2 or 3
        // depending on how the fraction is rounded.
        bench.take(2);
        int xp = bench.world.loadedEntityList.stream().filter(e -> e instanceof EntityXPOrb).mapToInt(e -> ((EntityXPOrb) e).getXpValue()).sum();
        assertTrue(xp == 2 || xp == 3, "8 bricks at 0.3 bank 2.4 XP: " + xp);
    }

    @Test
    void clayFurnaceWithFullSlagWarnsThenBlows() {
        Bench bench = new Bench(ModBlocks.CLAY_FURNACE);
        bench.open();
        bench.put(3, new ItemStack(ModItems.IMPURE_SLAG, 64));
        TileEntity tile = bench.world.func_175625_s(bench.pos);
        NBTTagCompound saved = tile.func_189515_b(new NBTTagCompound());
        // Starting FullSlagSmelts at 198 brings the warning within one smelt of the brick put in
        // next.
        saved.func_74768_a("FullSlagSmelts", 198);
        tile.func_145839_a(saved);
        bench.put(0, new ItemStack(ModItems.CLAY_BRICK));
        bench.put(1, new ItemStack(Items.field_151044_h));
        // After 201 ticks only the warning sound has played and the furnace still stands; 20 more
        // ticks bring the blast, which takes the player below full health.
        bench.tick(201);
        assertEquals("[bth:clay_furnace_warning]", bench.world.playedSounds.toString());
        assertSame(ModBlocks.CLAY_FURNACE, bench.world.func_180495_p(bench.pos).func_177230_c());
        bench.tick(20);
        assertSame(Blocks.field_150350_a, bench.world.func_180495_p(bench.pos).func_177230_c());
        assertTrue(bench.world.playedSounds.contains("bth:block.clay_furnace.explode"));
        assertTrue(bench.player.func_110143_aJ() < 20.0F);
    }

    @Test
    void furnaceSavedWithoutACountdownLoadsWithNoneRunning() {
        for (Block block : new Block[] { ModBlocks.CLAY_FURNACE, ModBlocks.STONE_FURNACE, ModBlocks.IRON_ALLOY_FURNACE }) {
            Bench bench = new Bench(block);
            TileEntity tile = bench.world.func_175625_s(bench.pos);
            NBTTagCompound saved = tile.func_189515_b(new NBTTagCompound());
            // A save without ExplosionCountdown must load as no countdown at all; the block still
            // standing after one tick shows nothing fired.
            saved.func_82580_o("ExplosionCountdown");
            tile.func_145839_a(saved);
            bench.tick(1);
            assertSame(block, bench.world.func_180495_p(bench.pos).func_177230_c(), block.getRegistryName().toString());
        }
    }

    @Test
    void brickFurnaceSmeltsItsOwnRecipesInItsOwnScreen() {
        Bench bench = new Bench(ModBlocks.BRICK_FURNACE);
        assertTrue(bench.open() instanceof ContainerBrickFurnace);
        assertTrue(bench.screen() instanceof GuiBrickFurnace);
        bench.put(0, new ItemStack(Blocks.field_150366_p));
        bench.put(1, new ItemStack(Items.field_151044_h));
        // 200 ticks are enough for one smelt.
        bench.tick(200);
        assertSame(Items.field_191525_da, bench.take(2).func_77973_b());
        assertTrue(Game.drawn().contains("Brick Furnace"));
    }

    @Test
    void stoneFurnaceSmeltsItsRecipesOnItsFuels() {
        Bench bench = new Bench(ModBlocks.STONE_FURNACE);
        assertTrue(bench.open() instanceof ContainerStoneFurnace);
        assertTrue(bench.screen() instanceof GuiStoneFurnace);
        bench.put(0, new ItemStack(ModItems.PIG_IRON_ALLOY));
        // One smelt uses up both of these fuel items, so slot 1 is empty afterwards.
        bench.put(1, new ItemStack(Items.field_151055_y, 2));
        bench.tick(200);
        assertSame(ModItems.CAST_IRON_INGOT, bench.take(2).func_77973_b());
        assertTrue(bench.at(1).func_190926_b());

        bench.put(0, new ItemStack(ModItems.GLASS_MASS));
        bench.put(1, new ItemStack(Blocks.field_150402_ci));
        bench.tick(200);
        assertSame(net.minecraft.item.Item.func_150898_a(Blocks.field_150359_w), bench.at(2).func_77973_b());
        assertTrue(((TileEntityStoneFurnace) bench.world.func_175625_s(bench.pos)).getBurnTime() > 1600, "a coal block burns 16000 ticks");
    }

    @Test
    void stoneFurnaceScreenClosesWhenThePlayerWalksAway() {
        Bench bench = new Bench(ModBlocks.STONE_FURNACE);
        bench.open();
        bench.tick(1);
        assertTrue(bench.player.field_71070_bA instanceof ContainerStoneFurnace);
        // Moving the player far off closes the screen on the next tick and hands back the player's
        // own inventory container.
        bench.player.func_70634_a(20.5D, 64.0D, 2.5D);
        bench.tick(1);
        assertSame(bench.player.inventoryContainer, bench.player.field_71070_bA);
    }

    /** The pig iron alloy's five inputs: two iron ingots, two coke coals and an iron nugget. */
    private static void putPigIronInputs(Bench bench) {
        bench.put(0, new ItemStack(Items.field_151042_j));
        bench.put(1, new ItemStack(Items.field_151042_j));
        bench.put(2, new ItemStack(ModItems.COKE_COAL));
        bench.put(3, new ItemStack(ModItems.COKE_COAL));
        bench.put(4, new ItemStack(Items.field_191525_da));
    }

    @Test
    void ironAlloyFurnaceNeedsItsCasingThenAlloysFiveInputsInItsMold() {
        Bench bench = new Bench(ModBlocks.IRON_ALLOY_FURNACE);
        // Without its casing, opening gives back the player's own inventory container and a chat
        // warning instead of the furnace screen.
        assertSame(bench.player.inventoryContainer, bench.open());
        assertEquals("bth.warning.alloy.furnace", Bench.lastKey(bench.player.chatMessages));
        bench.surround(Blocks.field_150347_e);
        assertTrue(bench.open() instanceof ContainerIronAlloyFurnace);
        assertTrue(bench.screen() instanceof GuiIronAlloyFurnace);
        putPigIronInputs(bench);
        bench.put(5, new ItemStack(ModItems.IRON_ALLOY_FORM));
        bench.put(6, new ItemStack(Blocks.field_150402_ci));
        bench.tick(600);
        assertSame(ModItems.PIG_IRON_ALLOY, bench.at(7).func_77973_b());
        assertTrue(bench.at(0).func_190926_b());
        ItemStack mold = bench.at(5);
        assertSame(ModItems.IRON_ALLOY_FORM, mold.func_77973_b(), "the mold lasts");
        // One alloy costs the mold one point of wear out of 15.
        assertEquals(1, mold.func_77952_i());
        assertEquals(15, mold.func_77958_k());
        // Wear is set to 14, one use short of the maximum, and the stack is taken and put back so
        // the furnace holds it with that wear.
        mold.func_77964_b(14);
        bench.put(5, bench.take(5));
        putPigIronInputs(bench);
        bench.tick(600);
        // 14 + 1 = 15 reaches the maximum, so the second alloy is still made and the mold is then
        // used up.
        assertEquals(2, bench.at(7).func_190916_E(), "a worn mold still alloys");
        assertTrue(bench.at(5).func_190926_b(), "and is gone at full wear");
    }
}
