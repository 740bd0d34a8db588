/*
 * Tests the Nephrimb portal. A crying obsidian ring lit with flint and steel fills with portal
 * only in dimension 7 or at the overworld's floor. A portal block stays only inside a frame, and
 * standing in one moves a player to dimension 7 and back. TeleporterNephrimb scales the
 * coordinates and builds a frame. The helpers stack: ring builds the frame, light builds it and
 * clicks it with flint and steel, lit counts the portal blocks through inside.
 */
package com.miderix.nephrimb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.init.ModBlocks;
import com.miderix.world.teleporter.TeleporterNephrimb;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

class NephrimbPortalTest {
    /** A 5 by 5 ring of crying obsidian standing along z, its bottom middle at the position. */
    static void ring(World world, BlockPos bottom) {
        // side runs along z and y upward; only the edge where side is -2 or 2 or y is 0 or 4 is
        // set, 16 of the 25 blocks, leaving the 3 by 3 inside open.
        for (int side = -2; side <= 2; side++) {
            for (int y = 0; y <= 4; y++) {
                if (side == -2 || side == 2 || y == 0 || y == 4) {
                    world.func_180501_a(bottom.func_177982_a(0, y, side), ModBlocks.CRYING_OBSIDIAN.func_176223_P(), 3);
                }
            }
        }
    }

    /** How many of the ring's 9 inner blocks are of the block. */
    static int inside(World world, BlockPos bottom, Block block) {
        int count = 0;
        for (int side = -1; side <= 1; side++) {
            for (int y = 1; y <= 3; y++) {
                count += world.func_180495_p(bottom.func_177982_a(0, y, side)).func_177230_c() == block ? 1 : 0;
            }
        }
        return count;
    }

    /** A player in the world clicks the top of a new ring's bottom middle with flint and steel. */
    static EntityPlayerMP light(WorldServer world, BlockPos bottom) {
        ring(world, bottom);
        EntityPlayerMP player = Game.player(world);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151033_d));
        Game.click(player, bottom);
        // Whether or not a portal forms, the click must leave no fire in the inside; every call of
        // light asserts this.
        assertEquals(0, inside(world, bottom, Blocks.FIRE), "no fire");
        return player;
    }

    /**
     * Returns 9 when the whole inside became portal and 0 when lighting failed.
     */
    static int lit(WorldServer world, BlockPos bottom) {
        light(world, bottom);
        return inside(world, bottom, ModBlocks.NEPHRIMB_PORTAL);
    }

    @Test
    void flintAndSteelFillsTheRingInNephrimbOrAtTheOverworldsFloor() {
        WorldServer overworld = Game.world();
        MinecraftServer server = overworld.func_73046_m();
        // In the overworld a frame lights with its bottom at y 0 but not at y 1; in dimension 7 it
        // lights at y 200, and in dimension -1 it does not light at y 0.
        assertEquals(9, lit(overworld, new BlockPos(0, 0, 0)));
        assertEquals(0, lit(overworld, new BlockPos(20, 1, 0)));
        assertEquals(9, lit(server.func_71218_a(7), new BlockPos(0, 200, 0)));
        assertEquals(0, lit(server.func_71218_a(-1), new BlockPos(0, 0, 0)));
    }

    @Test
    void thePortalStandsOnlyInItsFrameAndTakesAPlayerToNephrimbAndBack() {
        WorldServer overworld = Game.world();
        MinecraftServer server = overworld.func_73046_m();
        // A portal block set alone, outside a frame, does not stay: its position reads back as
        // Blocks.field_150350_a.
        overworld.func_180501_a(new BlockPos(9, 5, 9), ModBlocks.NEPHRIMB_PORTAL.func_176223_P(), 3);
        assertSame(Blocks.field_150350_a, overworld.func_180495_p(new BlockPos(9, 5, 9)).func_177230_c());
        // Removing the bottom middle of a lit frame takes all nine portal blocks with it.
        assertEquals(9, lit(overworld, new BlockPos(20, 0, 0)));
        overworld.func_175655_b(new BlockPos(20, 0, 0), false);
        assertEquals(0, inside(overworld, new BlockPos(20, 0, 0), ModBlocks.NEPHRIMB_PORTAL));

        EntityPlayerMP player = light(overworld, new BlockPos(0, 0, 0));
        // (0.5, 1, 0.5) is the lowest inside row of the ring lit at the origin; one tick there
        // moves the player to dimension 7 and into that world's player list.
        player.func_70012_b(0.5D, 1.0D, 0.5D, 0.0F, 0.0F);
        Game.tick(server, 1);
        WorldServer nephrimb = server.func_71218_a(7);
        assertSame(nephrimb, player.field_70170_p);
        assertEquals(7, player.field_71093_bK);
        assertTrue(nephrimb.field_73010_i.contains(player));

        // A step of four along x leaves the arrival portal, which stands across z; after 11 ticks
        // outside, a step back and one tick return the player to dimension 0.
        player.func_70012_b(player.field_70165_t + 4.0D, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
        Game.tick(server, 11);
        player.func_70012_b(player.field_70165_t - 4.0D, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
        Game.tick(server, 1);
        assertSame(overworld, player.field_70170_p);
        assertEquals(0, player.field_71093_bK);
    }

    @Test
    void theTeleporterHalvesTheWayInAndDoublesTheWayOutAndBuildsAFrame() {
        WorldServer overworld = Game.world();
        MinecraftServer server = overworld.func_73046_m();
        WorldServer nephrimb = server.func_71218_a(7);
        EntityPlayerMP player = Game.player(overworld);
        player.func_70012_b(100.5D, 70.0D, -3.5D, 0.0F, 0.0F);

        // Going in, the coordinates are halved and floored, then centred: 100.5 / 2 = 50.25 gives
        // 50.5, and -3.5 / 2 = -1.75 gives -1.5.
        server.func_184103_al().transferPlayerToDimension(player, 7, new TeleporterNephrimb(nephrimb));
        assertEquals(50.5D, player.field_70165_t);
        assertEquals(-1.5D, player.field_70161_v);
        // The frame's bottom is the block under the player's feet; the terrain sets it somewhere
        // within 54 to 58.
        int y = (int) player.field_70163_u - 1;
        assertTrue(y >= 54 && y <= 58, "frame bottom " + y);
        BlockPos bottom = new BlockPos(50, y, -2);
        assertSame(ModBlocks.CRYING_OBSIDIAN, nephrimb.func_180495_p(bottom).func_177230_c());
        assertSame(ModBlocks.CRYING_OBSIDIAN, nephrimb.func_180495_p(bottom.func_177982_a(0, 4, 2)).func_177230_c());
        assertEquals(9, inside(nephrimb, bottom, ModBlocks.NEPHRIMB_PORTAL));
        assertSame(ModBlocks.NEPHRACK, nephrimb.func_180495_p(bottom.func_177982_a(2, -1, 2)).func_177230_c());

        // On return they are doubled: 50.5 * 2 = 101 gives 101.5 and -1.5 * 2 = -3 gives -2.5; the
        // frame stands at (101, 0, -3) with the player at y 1, the overworld height where frames
        // light.
        server.func_184103_al().transferPlayerToDimension(player, 0, new TeleporterNephrimb(overworld));
        assertEquals(101.5D, player.field_70165_t);
        assertEquals(1.0D, player.field_70163_u);
        assertEquals(-2.5D, player.field_70161_v);
        assertEquals(9, inside(overworld, new BlockPos(101, 0, -3), ModBlocks.NEPHRIMB_PORTAL));
    }
}
