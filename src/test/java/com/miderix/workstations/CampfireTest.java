/*
 * Exercises the campfire and smoker through Bench: lighting, adding food by right-click, cooking
 * and spoiling over world ticks, taking food back, dropping it when broken and putting the fire
 * out. lit reads the LIT property of the block state at bench.pos, so it follows the block itself
 * and not the tile entity. The smoker tests write a lit campfire directly below the smoker, in
 * place of Bench's floor, since the smoker opens only over one.
 */
package com.miderix.workstations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.blocks.BlockCampfire;
import com.miderix.gui.ContainerSmoker;
import com.miderix.gui.GuiSmoker;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;
import com.miderix.tileentity.TileEntityCampfire;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

class CampfireTest {
    private static boolean lit(Bench bench) {
        return bench.world.func_180495_p(bench.pos).func_177229_b(BlockCampfire.LIT);
    }

    @Test
    void flintAndSteelLightItMeatCooksThenRotsAndTheFireBurnsOut() {
        Bench bench = new Bench(ModBlocks.CAMPFIRE);
        ItemStack flintAndSteel = new ItemStack(Items.field_151033_d);
        // Lighting costs the flint and steel one point of durability. A right-click with a stack
        // of two beef then takes only one, leaving one.
        bench.use(flintAndSteel);
        assertTrue(lit(bench));
        assertEquals(1, flintAndSteel.func_77952_i());
        ItemStack beef = new ItemStack(Items.field_151082_bd, 2);
        bench.use(beef);
        assertEquals(1, beef.func_190916_E());

        TileEntityCampfire fire = (TileEntityCampfire) bench.world.func_175625_s(bench.pos);
        // The timeline from lighting: cooked by tick 4200, the spoiled item by 4800, still lit at
        // 8399 and out at 8400. The same tile entity object is still in place after the fire dies,
        // so it is not replaced.
        bench.tick(4200);
        assertSame(Items.field_151083_be, fire.getFoodStack(0).func_77973_b());
        bench.tick(600);
        assertSame(Items.field_151078_bh, fire.getFoodStack(0).func_77973_b());
        bench.tick(3599);
        assertTrue(lit(bench));
        bench.tick(1);
        assertFalse(lit(bench));
        assertSame(fire, bench.world.func_175625_s(bench.pos));
    }

    @Test
    void sneakingWithAnEmptyHandTakesTheCookedFood() {
        Bench bench = new Bench(ModBlocks.CAMPFIRE);
        bench.use(new ItemStack(Items.field_151033_d));
        bench.use(new ItemStack(Items.field_151082_bd));
        bench.tick(4200);
        // Sneaking with an empty hand takes the cooked food off the fire instead of adding to it.
        // The count covers the whole inventory.
        bench.player.func_70095_a(true);
        bench.open();
        assertEquals(1, Game.count(bench.player.field_71071_by, Items.field_151083_be));
    }

    @Test
    void salmonCooksButAFishWithNoCookedFormIsNotTaken() {
        Bench bench = new Bench(ModBlocks.CAMPFIRE);
        bench.use(new ItemStack(Items.field_151033_d));
        // Metadata 1 of this item is accepted and must end as Items.field_179566_aV with metadata
        // 1. Metadata 2 is refused, so that stack keeps its one item.
        bench.use(new ItemStack(Items.field_151115_aP, 1, 1));
        ItemStack clownfish = new ItemStack(Items.field_151115_aP, 1, 2);
        bench.use(clownfish);
        assertEquals(1, clownfish.func_190916_E());
        bench.tick(4200);
        TileEntityCampfire fire = (TileEntityCampfire) bench.world.func_175625_s(bench.pos);
        assertSame(Items.field_179566_aV, fire.getFoodStack(0).func_77973_b());
        assertEquals(1, fire.getFoodStack(0).func_77960_j());
    }

    @Test
    void aBrokenCampfireDropsAllItsFood() {
        Bench bench = new Bench(ModBlocks.CAMPFIRE);
        bench.use(new ItemStack(Items.field_151033_d));
        bench.use(new ItemStack(Items.field_151082_bd, 2));
        // The two-beef stack gives up only one, so the fire holds one beef and one of the last
        // item. Breaking it must leave exactly those two item entities.
        bench.use(new ItemStack(Items.field_151147_al));
        bench.world.func_175655_b(bench.pos, false);
        assertEquals(2, Game.items(bench.world).size());
    }

    @Test
    void aShovelOrAWaterBucketPutsALitFireOut() {
        Bench bench = new Bench(ModBlocks.CAMPFIRE);
        bench.use(new ItemStack(Items.field_151033_d));
        ItemStack shovel = new ItemStack(ModItems.FLINT_SHOVEL);
        // A right-click with the shovel puts the lit fire out at a cost of 3 durability. After
        // relighting, the water bucket must do the same.
        bench.use(shovel);
        assertFalse(lit(bench));
        assertEquals(3, shovel.func_77952_i());

        bench.use(new ItemStack(Items.field_151033_d));
        bench.use(new ItemStack(Items.field_151131_as));
        assertFalse(lit(bench));
    }

    @Test
    void smokerNeedsALitCampfireBelowAndEmptiesAWaterBucketPerBatch() {
        Bench bench = new Bench(ModBlocks.SMOKER);
        // With only the stone floor below, opening must fail and leave the player's inventory
        // container current.
        assertSame(bench.player.inventoryContainer, bench.open());
        bench.world.func_180501_a(bench.pos.func_177977_b(), ModBlocks.CAMPFIRE.func_176223_P().func_177226_a(BlockCampfire.LIT, true), 3);
        assertTrue(bench.open() instanceof ContainerSmoker);
        assertTrue(bench.screen() instanceof GuiSmoker);
        // The skewer goes in slot 0, the meat in slots 1 to 3, the extra food in 4 and the water
        // bucket in 5. After 600 ticks, slot 6 must hold the kebab and slot 5 the emptied bucket.
        bench.put(0, new ItemStack(ModItems.SKEWER));
        for (int slot = 1; slot <= 3; slot++) {
            bench.put(slot, new ItemStack(Items.field_151077_bg));
        }
        bench.put(4, new ItemStack(ModItems.SEEDS_FOOD));
        bench.put(5, new ItemStack(Items.field_151131_as));
        bench.tick(600);
        assertSame(ModItems.CHICKEN_KEBAB, bench.at(6).func_77973_b());
        assertSame(Items.field_151133_ar, bench.at(5).func_77973_b());
    }

    @Test
    void smokerScreenClosesWhenTheSmokerIsBroken() {
        Bench bench = new Bench(ModBlocks.SMOKER);
        bench.world.func_180501_a(bench.pos.func_177977_b(), ModBlocks.CAMPFIRE.func_176223_P().func_177226_a(BlockCampfire.LIT, true), 3);
        assertTrue(bench.open() instanceof ContainerSmoker);
        // Removing the block plus one world tick must be enough to send the open smoker screen
        // back to the player's inventory container.
        bench.world.func_175698_g(bench.pos);
        bench.tick(1);
        assertSame(bench.player.inventoryContainer, bench.player.field_71070_bA);
    }
}
