/*
 * Declares a single-level armor enchantment for all four armor slots. It accepts any stack whose
 * item is an ItemArmor, and it cannot be given by the enchanting table or stored on books.
 */
package com.miderix.enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class EnchantmentCurseOfInsomnia extends Enchantment {

    public EnchantmentCurseOfInsomnia() {
        // The slot array lists head, chest, legs and feet, so the enchantment is checked on every
        // armor slot.
        super(
                Rarity.VERY_RARE,
                EnumEnchantmentType.ARMOR,
                new EntityEquipmentSlot[] {
                        EntityEquipmentSlot.HEAD,
                        EntityEquipmentSlot.CHEST,
                        EntityEquipmentSlot.LEGS,
                        EntityEquipmentSlot.FEET
                }
        );
    }

    // Min / max enchantability and max level
    @Override
    public int func_77321_a(int enchantmentLevel) {
        // The enchantmentLevel argument is ignored, so every level gets the same value, 1.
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

    // Can only apply to armor
    @Override
    public boolean func_92089_a(ItemStack stack) {
        // This tests only the item's class, so any ItemArmor subclass passes whatever slot it is
        // made for.
        return stack.func_77973_b() instanceof ItemArmor;
    }

    // Cannot be obtained from enchanting table
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return false;
    }

    // Books cannot store this
    @Override
    public boolean isAllowedOnBooks() {
        return false;
    }

    @Override
    public boolean func_190936_d() {
        return true; // marks it as a curse
    }

    @Override
    public boolean func_185261_e() {
        return false; // not treasure
    }
}
