/*
 * Gives the tests in this package one way to put a stack into a player's main hand and keep that
 * same stack object to read back.
 */
package com.miderix.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

/** What the tests of this package share: handing. */
final class Play {
    private Play() {
    }

    /** Puts the stack in the player's main hand and gives it back. */
    static ItemStack hold(EntityPlayer player, ItemStack stack) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return stack;
    }
}
