package com.miderix.workstations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.miderix.gui.ContainerSmithingTable;
import com.miderix.gui.GuiSmithingTable;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

class SmithingTest {
    @Test
    void upgradesKeepingDamageAndTagUsingOneOfEach() {
        Bench bench = new Bench(ModBlocks.SMITHING_TABLE);
        assertTrue(bench.open() instanceof ContainerSmithingTable);
        assertTrue(bench.screen() instanceof GuiSmithingTable);
        ItemStack helmet = new ItemStack(Items.field_151161_ac);
        helmet.func_77964_b(40);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("kept", 7);
        helmet.func_77982_d(tag);
        bench.put(0, new ItemStack(ModItems.NETHERITE_UPGRADE, 2));
        bench.put(1, helmet);
        bench.put(2, new ItemStack(ModItems.NETHERITE_INGOT, 3));

        ItemStack made = bench.take(3);
        assertSame(ModItems.NETHERITE_HELMET, made.func_77973_b());
        assertEquals(40, made.func_77952_i());
        assertEquals(7, made.func_77978_p().func_74762_e("kept"));
        assertEquals(1, bench.at(0).func_190916_E());
        assertTrue(bench.at(1).func_190926_b());
        assertEquals(2, bench.at(2).func_190916_E());

        bench.put(1, new ItemStack(ModItems.DEACTIVATED_EYE_ENDER));
        bench.take(0);
        bench.put(0, new ItemStack(ModItems.ANGEL_SCROLL));
        bench.take(2);
        bench.put(2, new ItemStack(ModItems.NEPHRITE_NUGGET));
        assertSame(Items.field_151061_bv, bench.take(3).func_77973_b());
    }
}
