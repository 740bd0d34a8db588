/*
 * Declares a single-level enchantment for helmets only. It is kept out of enchanting tables and
 * books, and it refuses to share an item with ModEnchantments.SLEEP_RESISTANCE.
 */
package com.miderix.enchantments;

import com.miderix.init.ModEnchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class EnchantmentShensGaze extends Enchantment {

    public EnchantmentShensGaze() {
        super(
                Rarity.VERY_RARE,
                EnumEnchantmentType.ARMOR_HEAD,
                new EntityEquipmentSlot[]{
                        EntityEquipmentSlot.HEAD
                }
        );
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        return 1;
    }

    @Override
    public int func_77317_b(int enchantmentLevel) {
        return 1;
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_92089_a(ItemStack stack) {
        // The cast only runs after the instanceof test passes; the armor's field_77881_a slot must
        // then equal HEAD.
        return stack.func_77973_b() instanceof ItemArmor
                && ((ItemArmor) stack.func_77973_b()).field_77881_a == EntityEquipmentSlot.HEAD;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return false;
    }

    @Override
    public boolean isAllowedOnBooks() {
        return false;
    }

    @Override
    protected boolean func_77326_a(Enchantment enchantment) {
        // The identity test runs first, so that one enchantment is rejected outright and every
        // other candidate falls through to the inherited rule; EnchantmentSleepResistance makes
        // the matching exclusion.
        return enchantment != ModEnchantments.SLEEP_RESISTANCE
                && super.func_77326_a(enchantment);
    }
}
