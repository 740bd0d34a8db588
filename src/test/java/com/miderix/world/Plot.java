/*
 * A test fixture for the world tests. It gives a world with a floor at y 63 spanning x and z from
 * -10 to 10. It also has short helpers to arm a player, place a block's default state, count
 * dropped items of a block type, and build an empty crafting grid. Tests place their blocks at y
 * 64 so that they sit on this floor.
 */
package com.miderix.world;

import com.miderix.Game;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/** A fresh overworld with a stone floor at y 63 around the spawn, and what lies on it. */
final class Plot {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private Plot() {
    }

    static WorldServer world() {
        WorldServer world = Game.world();
        // Every world handed out here has this floor. Tests that need no floor call Game.world
        // directly.
        Game.fill(world, new BlockPos(-10, 63, -10), new BlockPos(10, 63, 10), Blocks.field_150348_b.func_176223_P(), 2);
        return world;
    }

    /** A player on the floor holding the stack. */
    static EntityPlayerMP player(WorldServer world, ItemStack held) {
        EntityPlayerMP player = Game.player(world);
        player.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, held);
        return player;
    }

    static void set(World world, int x, int y, int z, Block block) {
        // Always places the block's default state. Tests that need another state call the world
        // themselves.
        world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 3);
    }

    /** How many of the block lie in the world as items. */
    static int count(World world, Block block) {
        // Turns the block into its item form and counts that item on the ground. Placed blocks are
        // not counted.
        return Game.count(world, Item.func_150898_a(block));
    }

    /** An empty crafting grid of the size. */
    static InventoryCrafting grid(int width, int height) {
        // The anonymous container exists only because InventoryCrafting needs one. Its single
        // override returns true for every player.
        return new InventoryCrafting(new Container() {
            @Override
            public boolean func_75145_c(EntityPlayer player) {
                return true;
            }
        }, width, height);
    }
}
