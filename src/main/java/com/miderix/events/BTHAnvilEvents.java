package com.miderix.events;

import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Anvil results are kept only for repairs or when either slot is empty. Everything else gets no
 * output.
 */
public class BTHAnvilEvents {

    @SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent event) {

        ItemStack left  = event.getLeft();
        ItemStack right = event.getRight();

        // ===== NOTHING TO DO WITHOUT BOTH INPUTS =====
        if (left.func_190926_b()) {
            // With a slot empty, vanilla handling is left untouched.
            return;
        }

        if (right.func_190926_b()) {
            return;
        }

        // ===== CHECK IF PHYSICAL REPAIR IS INVOLVED =====
        if (isRepair(left, right)) {
            return;
        }

        // ===== BLOCK EVERYTHING ELSE =====
        event.setCanceled(true);
    }

    /**
     * Books and enchanted items on the right are never repairs, even when they match the left item
     * or its repair material.
     */
    private boolean isRepair(ItemStack left, ItemStack right) {

        // Enchanted book upgrade
        if (right.func_77973_b() == Items.field_151134_bR) {
            return false; // NOT a repair
        }

        // Enchantment combining
        if (hasEnchantments(right)) {
            return false; // NOT a repair
        }

        // Same item repair
        if (left.func_77973_b() == right.func_77973_b()
                && left.func_77984_f()
                && right.func_77984_f()) {
            return true;
        }

        // Material repair
        return left.func_77973_b().func_82789_a(left, right);
    }

    private boolean hasEnchantments(ItemStack stack) {
        Map<?, ?> map = EnchantmentHelper.func_82781_a(stack);
        return map != null && !map.isEmpty();
    }
}
