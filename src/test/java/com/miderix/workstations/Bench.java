/*
 * A test fixture that places one player before a workstation position and drives it as a user
 * would. It places the block, right-clicks it with a held stack, then moves stacks in and out of
 * the open container by left clicks with the cursor. Every method works on the shared world,
 * player and pos, so the block must be at pos before use or open. put, take and at also need the
 * container that open returned to still be the player's current one. tick advances only the world,
 * so handlers that run on server ticks do not fire.
 */
package com.miderix.workstations;

import java.util.List;

import com.miderix.Game;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;

/** A player at a workstation: places it, right-clicks it, clicks the open container's slots. */
final class Bench {
    final WorldServer world;
    final EntityPlayerMP player;
    /**
     * Every helper reads pos at call time. The default is two blocks along z from the origin, at y
     * 64.
     */
    BlockPos pos = new BlockPos(0, 64, 2);

    static {
        // Runs the first time Bench is used, so a test class that relies only on Bench needs no
        // BeforeAll of its own.
        Game.start();
    }

    Bench(EntityPlayerMP player) {
        this.player = player;
        world = player.func_71121_q();
    }

    /** A player on the client's integrated server, in a fresh world. */
    Bench() {
        this(Game.client().getServerPlayer());
    }

    /** The block placed on a stone floor. */
    Bench(Block block) {
        this();
        place(block);
    }

    void place(Block block) {
        // The cell under pos is written first, so the workstation always has a floor under it.
        world.func_180501_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 3);
        world.func_180501_a(pos, block.func_176223_P(), 3);
    }

    /** Right-clicks the workstation with what the main hand holds; the open container. */
    Container use(ItemStack held) {
        player.func_184611_a(EnumHand.MAIN_HAND, held);
        Game.click(player, pos);
        // Returns whatever container is current after the click. If nothing opened, that is the
        // player's inventory container, which the smoker test relies on.
        return player.field_71070_bA;
    }

    Container open() {
        return use(ItemStack.field_190927_a);
    }

    /** Puts the stack into the slot with a left click. */
    void put(int slot, ItemStack stack) {
        // The stack is put on the cursor first, so the PICKUP click with button 0 drops it into
        // the slot.
        player.field_71071_by.setItemStack(stack);
        player.field_71070_bA.func_184996_a(slot, 0, ClickType.PICKUP, player);
    }

    /** Takes the slot's stack onto an empty cursor and returns it. */
    ItemStack take(int slot) {
        // The cursor is emptied first so the click picks up instead of swapping. An empty result
        // means the slot gave nothing.
        player.field_71071_by.setItemStack(ItemStack.field_190927_a);
        player.field_71070_bA.func_184996_a(slot, 0, ClickType.PICKUP, player);
        return player.field_71071_by.getItemStack();
    }

    ItemStack at(int slot) {
        return player.field_71070_bA.getSlot(slot).func_75211_c();
    }

    /** Ticks the world, its entities and its tile entities (without the server's WorldTickEvent). */
    void tick(int ticks) {
        // Each step is one world tick plus one entity update, so tick(4200) runs 4200 of each.
        for (int i = 0; i < ticks; i++) {
            world.tick();
            world.updateEntities();
        }
    }

    Object screen() {
        return Minecraft.func_71410_x().currentScreen;
    }

    /** Fills the 3x3x3 cube east of the workstation (the workstation's own cell aside) with the block. */
    void surround(Block block) {
        // The box spans x from 0 to +2, and y and z from -1 to +1, relative to pos. That is 27
        // cells; pos is skipped, so 26 are written.
        for (BlockPos at : BlockPos.func_177980_a(pos.func_177982_a(0, -1, -1), pos.func_177982_a(2, 1, 1))) {
            if (!at.equals(pos)) {
                world.func_180501_a(at, block.func_176223_P(), 3);
            }
        }
    }

    /** The translation key of the last of these messages. */
    static String lastKey(List<ITextComponent> messages) {
        // Throws if the list is empty or if its last message is not a TextComponentTranslation.
        return ((TextComponentTranslation) messages.get(messages.size() - 1)).getKey();
    }
}
