/*
 * Checks the smithing table and the stonecutter through a Bench: fill slots, take the result, read
 * what is left. The stonecutter run in cutCoalOre is shared by a JUnit test and by main, which
 * prints its result on the server side. A further test runs main and looks for the same expected
 * text CUT in its output, so both sides must cut identically.
 */
package com.miderix.workstations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.gui.ContainerSmithingTable;
import com.miderix.gui.ContainerStonecutter;
import com.miderix.gui.GuiSmithingTable;
import com.miderix.gui.GuiStonecutter;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.relauncher.Side;
import standin.Launch;

class SmithingTest {
    @Test
    void smithingTableUpgradesKeepingDamageAndTagUsingOneOfEach() {
        Bench bench = new Bench(ModBlocks.SMITHING_TABLE);
        assertTrue(bench.open() instanceof ContainerSmithingTable);
        assertTrue(bench.screen() instanceof GuiSmithingTable);
        // The helmet carries 40 damage and a custom tag, and both must carry over to the upgraded
        // helmet.
        ItemStack helmet = new ItemStack(Items.field_151161_ac);
        helmet.func_77964_b(40);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("kept", 7);
        helmet.func_77982_d(tag);
        bench.put(0, new ItemStack(ModItems.NETHERITE_UPGRADE, 2));
        bench.put(1, helmet);
        bench.put(2, new ItemStack(ModItems.NETHERITE_INGOT, 3));

        // Taking the result uses one item from each input slot: 2 upgrades leave 1, the helmet is
        // gone and 3 ingots leave 2.
        ItemStack made = bench.take(3);
        assertSame(ModItems.NETHERITE_HELMET, made.func_77973_b());
        assertEquals(40, made.func_77952_i());
        assertEquals(7, made.func_77978_p().func_74762_e("kept"));
        assertEquals(1, bench.at(0).func_190916_E());
        assertTrue(bench.at(1).func_190926_b());
        assertEquals(2, bench.at(2).func_190916_E());

        // For a second recipe, slots 0 and 2 are emptied by taking before the new items go in, so
        // their leftovers do not mix with the new inputs.
        bench.put(1, new ItemStack(ModItems.DEACTIVATED_EYE_ENDER));
        bench.take(0);
        bench.put(0, new ItemStack(ModItems.ANGEL_SCROLL));
        bench.take(2);
        bench.put(2, new ItemStack(ModItems.NEPHRITE_NUGGET));
        assertSame(Items.field_151061_bv, bench.take(3).func_77973_b());
    }

    @Test
    void netheritePickaxeUpgradesToNephrite() {
        Bench bench = new Bench(ModBlocks.SMITHING_TABLE);
        bench.open();
        bench.put(0, new ItemStack(ModItems.NEPHRITE_UPGRADE));
        bench.put(1, new ItemStack(ModItems.NETHERITE_PICKAXE));
        bench.put(2, new ItemStack(ModItems.NEPHRITE_INGOT));
        assertSame(ModItems.NEPHRITE_PICKAXE, bench.take(3).func_77973_b());
    }

    /** Cuts coal ore with a flint chisel; the outputs and the chisel, as text. */
    private static String cutCoalOre(Bench bench) {
        bench.world.func_180501_a(bench.pos, ModBlocks.STONECUTTER.func_176223_P(), 3);
        bench.open();
        bench.put(0, new ItemStack(Blocks.field_150365_q));
        bench.put(1, new ItemStack(ModItems.FLINT_CHISEL));
        // The output is read at 1999 ticks, one short of a finished cut, so CUT opens with an
        // empty stack; the 2000th tick finishes it.
        bench.tick(1999);
        String before = bench.at(2).toString();
        bench.tick(1);
        // subList's end is exclusive, so 1 to 7 covers slots 1 to 6 of the open container.
        return before + " " + bench.player.field_71070_bA.field_75151_b.subList(1, 7).stream()
                .map(slot -> slot.func_75211_c().toString()).collect(Collectors.joining(" "));
    }

    /**
     * The empty output before the last tick, then the chisel at wear 1 and the five outputs of one
     * cut, each in its stack's text form.
     */
    private static final String CUT = "0xminecraft:air@0 1xbth:flint_chisel@1 1xbth:impure_slag@0 1xminecraft:cobblestone@0"
            + " 1xminecraft:coal@0 1xminecraft:gravel@0 1xminecraft:coal@0";

    @Test
    void stonecutterCutsItsInputInItsTimeWearingTheChisel() {
        Bench bench = new Bench();
        assertEquals(CUT, cutCoalOre(bench));
        // Taking the worn chisel and putting it back, then one more ore and 2000 ticks, wears it
        // to 2.
        bench.put(1, bench.take(1));
        bench.put(0, new ItemStack(Blocks.field_150365_q));
        bench.tick(2000);
        assertEquals(2, bench.at(1).func_77952_i(), "the worn chisel is taken back and cuts again");
        assertTrue(bench.player.field_71070_bA instanceof ContainerStonecutter);
        assertTrue(bench.screen() instanceof GuiStonecutter);
    }

    /** On a dedicated server, with no JEI: prints what the stonecutter cut. */
    public static void main(String[] args) throws Exception {
        // Starts on the server side; the bench is built around a player in world 0 of a new
        // server.
        Launch.start(Side.SERVER);
        System.out.println(cutCoalOre(new Bench(Game.player(new MinecraftServer(1L, GameType.SURVIVAL, true).func_71218_a(0)))));
        // Exits explicitly so the run ends once the line is printed.
        System.exit(0);
    }

    @Test
    void stonecutterCutsOnADedicatedServerToo() throws Exception {
        // Runs main by class name and requires one of its printed lines to equal CUT, so the
        // server side cuts as the test side does; every line goes into the failure message.
        List<String> lines = Game.runMain(SmithingTest.class.getName());
        assertTrue(lines.contains(CUT), String.join("\n", lines));
    }
}
