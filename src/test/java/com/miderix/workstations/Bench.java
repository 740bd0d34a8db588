package com.miderix.workstations;

import com.miderix.Game;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/** A player at a workstation: places it, right-clicks it, clicks the open container's slots. */
final class Bench {
    final WorldServer world;
    final EntityPlayerMP player;
    final BlockPos pos = new BlockPos(0, 64, 2);

    static {
        Game.start();
    }

    Bench() {
        Minecraft mc = Game.client();
        player = mc.getServerPlayer();
        world = player.func_71121_q();
    }

    Bench(Block block) {
        this();
        world.func_180501_a(pos, block.func_176223_P(), 3);
    }

    /** Right-clicks the workstation with what the main hand holds; the open container. */
    Container use(ItemStack held) {
        player.func_184611_a(EnumHand.MAIN_HAND, held);
        player.field_71134_c.processRightClickBlock(EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        return player.field_71070_bA;
    }

    Container open() {
        return use(ItemStack.field_190927_a);
    }

    /** Puts the stack into the slot with a left click. */
    void put(int slot, ItemStack stack) {
        player.field_71071_by.setItemStack(stack);
        player.field_71070_bA.func_184996_a(slot, 0, ClickType.PICKUP, player);
    }

    /** Takes the slot's stack onto an empty cursor and returns it. */
    ItemStack take(int slot) {
        player.field_71071_by.setItemStack(ItemStack.field_190927_a);
        player.field_71070_bA.func_184996_a(slot, 0, ClickType.PICKUP, player);
        return player.field_71071_by.getItemStack();
    }

    ItemStack at(int slot) {
        return player.field_71070_bA.getSlot(slot).func_75211_c();
    }

    /** Ticks the world, its entities and its tile entities (without the server's WorldTickEvent). */
    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
            world.updateEntities();
        }
    }

    Object screen() {
        return Minecraft.func_71410_x().currentScreen;
    }
}
