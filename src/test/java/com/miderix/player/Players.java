/*
 * Static helpers shared by the player tests; they hold no state and act through Game and the
 * player's own world. eat starts using a food held in the main hand and runs the clock through the
 * meal, and ever repeats eat until an effect shows or the meals run out. tickTo runs the world
 * clock up to just before a target time and lets the server supply the final tick.
 */
package com.miderix.player;

import com.miderix.Game;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerEnchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumHand;

/** What the player tests share: ticking the clock, eating, the enchanting table. */
final class Players {
    private Players() {
    }

    static void setFood(EntityPlayer player, int level) {
        // Passes the difference between the wanted and current level. For example, wanting 20 at
        // 14 passes 6, and a lower target passes a negative difference.
        player.func_71024_bL().func_75122_a(level - player.func_71024_bL().func_75116_a(), 0.0F);
    }

    /** Eats one of the food, as a right-click held until it is eaten. */
    static void eat(EntityPlayer player, Item food) {
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(food));
        player.func_184598_c(EnumHand.MAIN_HAND);
        // 32 ticks after use begins is the span this helper counts as one whole meal.
        Game.tick(player, 32);
    }

    /** Whether eating the food, up to so many times, ever gives the effect. */
    static boolean ever(EntityPlayer player, Item food, Potion effect, int meals) {
        // The loop stops as soon as the effect is active, so no extra meals are eaten. With meals
        // of 0, it only reports the current state.
        for (int i = 0; i < meals && !player.isPotionActive(effect); i++) {
            eat(player, food);
        }
        return player.isPotionActive(effect);
    }

    /** The world's clock runs on to the time less one, then the server ticks once. */
    static void tickTo(EntityPlayer player, long time) {
        // The loop stops at time - 1 so the final server tick supplies the last step; going from
        // clock 0 to 40, the world alone ticks to 39. If the clock is already at time - 1 or
        // later, only the server tick runs.
        while (player.field_70170_p.func_82737_E() < time - 1) {
            player.field_70170_p.tick();
        }
        Game.tick(player.field_70170_p.func_73046_m(), 1);
    }

    /** The enchanting table's screen opened for the player, as its block opens it, with the item in and the levels offered. */
    static ContainerEnchantment enchantingTable(EntityPlayer player, Item item, int... levels) {
        // The container is made directly and set as the player's open one. The item goes into slot
        // 0 and the levels are copied from the start, so passing more levels than the array holds
        // throws IndexOutOfBoundsException.
        ContainerEnchantment table = new ContainerEnchantment();
        player.field_71070_bA = table;
        table.tableInventory.func_70299_a(0, new ItemStack(item));
        System.arraycopy(levels, 0, table.field_75167_g, 0, levels.length);
        return table;
    }
}
