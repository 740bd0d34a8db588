/*
 * Strips one enchantment from tools, swords and armor that players carry. Every hundredth
 * end-phase server tick, onPlayerTick passes each inventory slot to removeMendingIfNeeded. That
 * method skips empty stacks, two excluded items and anything isToolOrArmor rejects. It then
 * rewrites the stack's enchantments without the targeted one.
 */
package com.miderix.events;

import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MendingRemoveEvents {
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // only act once per player per tick
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        EntityPlayer player = event.player;
        // only run on server-side
        if (player == null || player.field_70170_p.field_72995_K) {
            return;
        }

        // throttle checks to reduce performance impact (once per 100 ticks)
        if ((player.field_70173_aa % 100) != 0) {
            return;
        }

        // Covers every slot the inventory reports, so carried items are stripped too, not only
        // equipped ones.
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            removeMendingIfNeeded(stack);
        }
    }

    private void removeMendingIfNeeded(ItemStack stack) {
        if (stack.func_190926_b()) {
            return;
        }

        // These two items are left untouched even if they carry the enchantment.
        if (stack.func_77973_b() == Items.field_185160_cR) {
            return;
        }

        if (stack.func_77973_b() == Items.field_151134_bR) {
            return;
        }

        if (!isToolOrArmor(stack)) {
            return;
        }

        // The enchantment map is read, edited and written back whole, so other enchantments and
        // their levels are kept.
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(stack);
        if (!enchantments.containsKey(Enchantments.field_185296_A)) {
            return;
        }

        enchantments.remove(Enchantments.field_185296_A);
        EnchantmentHelper.func_82782_a(enchantments, stack);
    }

    /**
     * Only items that extend one of these three classes qualify.
     */
    private boolean isToolOrArmor(ItemStack stack) {
        if (stack.func_77973_b() instanceof ItemTool) {
            return true;
        }

        if (stack.func_77973_b() instanceof ItemSword) {
            return true;
        }

        if (stack.func_77973_b() instanceof ItemArmor) {
            return true;
        }

        return false;
    }
}
