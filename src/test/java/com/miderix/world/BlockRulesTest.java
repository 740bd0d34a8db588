/*
 * Checks world rules the mod adds, each in a new Plot world: blocks that fall once unsupported,
 * leaves with no collision that drop items near players, cracking bedrock with ingots and levels,
 * removal of some vanilla blocks, the size a portal needs to stand, and a tool worn by crafting.
 * Game.click and tryHarvestBlock act as the player placing and breaking, while updateEntities and
 * Game.tick advance the world so falling blocks land and timed rules fire.
 */
package com.miderix.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModBlocks;
import com.miderix.init.ModItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/** Blocks that fall, leaves, bedrock, removed workstations, portals, and tools worn by crafting. */
class BlockRulesTest {
    @Test
    void unsupportedBlocksNearAPlacedOrBrokenBlockFall() {
        WorldServer world = Plot.world();
        EntityPlayerMP player = Plot.player(world, new ItemStack(Blocks.field_150346_d));
        Plot.set(world, 2, 67, 0, Blocks.field_150349_c);
        Plot.set(world, 3, 67, 0, Blocks.field_150348_b);

        // Placing the held block nearby must make the block at (2,67,0) fall while the one at
        // (3,67,0) stays; five entity updates give it time to land.
        Game.click(player, new BlockPos(1, 63, 0));
        for (int i = 0; i < 5; i++) {
            world.updateEntities();
        }

        assertSame(Blocks.field_150350_a, Game.at(world, 2, 67, 0));
        // It lands at y 64, three blocks down, in the asserted state.
        assertEquals(Blocks.field_150346_d.func_176203_a(1), world.func_180495_p(new BlockPos(2, 64, 0)));
        assertSame(Blocks.field_150348_b, Game.at(world, 3, 67, 0));

        Plot.set(world, 5, 64, 0, Blocks.field_150346_d);
        Plot.set(world, 5, 65, 0, Blocks.field_150344_f);
        // Breaking the support at (5,64,0) lets the block above drop into its place.
        assertTrue(player.field_71134_c.tryHarvestBlock(new BlockPos(5, 64, 0)));
        for (int i = 0; i < 5; i++) {
            world.updateEntities();
        }
        assertSame(Blocks.field_150344_f, Game.at(world, 5, 64, 0), "a block left unsupported by a break falls too");
    }

    @Test
    void leavesHaveNoCollisionBoxes() {
        WorldServer world = Plot.world();
        Plot.set(world, 0, 64, 0, Blocks.LEAVES);

        // The box reaches half a block into the leaves and half into the block below; the only box
        // found has its lower y at 63.0, so it belongs to that lower block and the leaves add
        // none.
        List<AxisAlignedBB> boxes = world.func_184144_a(null, new AxisAlignedBB(0.2, 63.5, 0.2, 0.8, 64.5, 0.8));

        assertEquals(1, boxes.size());
        assertEquals(63.0, boxes.get(0).field_72338_b);
    }

    @Test
    void leavesNearPlayersDropSticksEvery25000Ticks() {
        WorldServer world = Plot.world();
        Game.player(world);
        // A 17 by 17 layer of leaves around the origin at y 66, near the player.
        Game.fill(world, new BlockPos(-8, 66, -8), new BlockPos(8, 66, 8), Blocks.LEAVES.func_176223_P(), 2);
        // No item appears in 24999 ticks and at least one appears on the 25000th, which pins the
        // period exactly.
        Game.tick(world.func_73046_m(), 24999);
        assertEquals(0, Game.count(world, Items.field_151055_y));
        Game.tick(world.func_73046_m(), 1);
        assertTrue(Game.count(world, Items.field_151055_y) > 0);
    }

    @Test
    void netheriteAndTenLevelsCrackBedrock() {
        WorldServer world = Plot.world();
        ItemStack ingots = new ItemStack(ModItems.RAW_NETHERITE_INGOT, 20);
        EntityPlayerMP player = Plot.player(world, ingots);
        Plot.set(world, 2, 64, 0, Blocks.field_150357_h);
        // Nine levels are one short of the ten a crack needs.
        player.addExperienceLevel(9);

        Game.click(player, new BlockPos(2, 64, 0));
        assertEquals(20, ingots.func_190916_E());
        assertEquals("message.bth.not_enough_levels_bedrock", ((TextComponentTranslation) player.statusMessages.get(0)).getKey());

        // 191 more makes 200 levels; each click costs 10 levels and one ingot, and the loop stops
        // at 20 clicks, the number of ingots there are, so three clicks would leave 170 levels and
        // 17 ingots.
        player.addExperienceLevel(191);
        int clicks = 0;
        while (Game.at(world, 2, 64, 0) == Blocks.field_150357_h && clicks < 20) {
            Game.click(player, new BlockPos(2, 64, 0));
            clicks++;
        }
        assertSame(Blocks.field_150350_a, Game.at(world, 2, 64, 0));
        assertEquals(200 - 10 * clicks, player.experienceLevel);
        assertEquals(20 - clicks, ingots.func_190916_E());
    }

    @Test
    void vanillaCraftingTablesAndFurnacesVanish() {
        WorldServer world = Plot.world();
        EntityPlayerMP player = Plot.player(world, new ItemStack(Blocks.field_150462_ai));
        Plot.set(world, -3, 64, 2, Blocks.field_150460_al);

        // Placing the held block at (1,64,0) removes it at once, while the block set directly
        // stays until 200 ticks have run.
        Game.click(player, new BlockPos(1, 63, 0));
        assertSame(Blocks.field_150350_a, Game.at(world, 1, 64, 0));
        assertSame(Blocks.field_150460_al, Game.at(world, -3, 64, 2));
        Game.tick(world.func_73046_m(), 200);
        assertSame(Blocks.field_150350_a, Game.at(world, -3, 64, 2));
    }

    /** A portal standing at x 2 of the opening's width and height, framed in obsidian. */
    private static WorldServer portal(int width, int height) {
        WorldServer world = Plot.world();
        Game.player(world);
        // The frame spans x 1 to width + 2 and y 64 to height + 65 at z 2; width 2 and height 3
        // give x 1 to 4 and y 64 to 68, with the portal blocks at x 2 to 3 and y 65 to 67.
        for (int x = 1; x <= width + 2; x++) {
            for (int y = 64; y <= height + 65; y++) {
                boolean frame = x == 1 || x == width + 2 || y == 64 || y == height + 65;
                world.func_180501_a(new BlockPos(x, y, 2), (frame ? Blocks.field_150343_Z : Blocks.field_150427_aO).func_176223_P(), 2);
            }
        }
        // 100 ticks give the world time to remove a portal that is too small.
        Game.tick(world.func_73046_m(), 100);
        return world;
    }

    @Test
    void onlyTheLargeNetherPortalStands() {
        // (2,65,2) is the opening's lower corner: a 2 by 3 portal is gone, a 10 by 10 one stays.
        assertSame(Blocks.field_150350_a, Game.at(portal(2, 3), 2, 65, 2));
        assertSame(Blocks.field_150427_aO, Game.at(portal(10, 10), 2, 65, 2));
    }

    @Test
    void theFlintAxeComesBackWornFromItsRecipes() {
        WorldServer world = Plot.world();
        EntityPlayer player = Plot.player(world, ItemStack.field_190927_a);
        InventoryCrafting grid = Plot.grid(3, 3);
        grid.func_70299_a(4, new ItemStack(ModItems.FLINT_AXE));

        // Posting the crafted event directly, with the axe in the middle of the grid, is enough:
        // the axe comes back into the empty-handed player's first slot with 2 wear.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(ModBlocks.SPRUCE_PIECE_BLOCK), grid));

        ItemStack back = player.field_71071_by.func_70301_a(0);
        assertSame(ModItems.FLINT_AXE, back.func_77973_b());
        assertEquals(2, back.func_77952_i());
    }
}
