/*
 * Defines three armor materials through Forge's EnumHelper. Each tier is higher than the previous
 * one in durability factor, per-slot protection, enchantability and toughness.
 */
package com.miderix.init;

import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class ModArmorMaterials {

    /**
     * Per-slot protection is indexed feet first, so for netherite the boots give 3, leggings 6,
     * chestplate 8 and helmet 3.
     */
    public static final ItemArmor.ArmorMaterial NETHERITE = EnumHelper.addArmorMaterial("netherite", "bth:netherite", 157, new int[]{3, 6, 8, 3}, 18, SoundEvents.field_187716_o, 3.0f);
    public static final ItemArmor.ArmorMaterial NEPHRITE = EnumHelper.addArmorMaterial("nephrite", "bth:nephrite", 160, new int[]{4, 7, 9, 4}, 25, SoundEvents.field_187716_o, 4.0f);
    public static final ItemArmor.ArmorMaterial HELLRITE = EnumHelper.addArmorMaterial("hellrite", "bth:hellrite", 162, new int[]{5, 8, 10, 5}, 30, SoundEvents.field_187716_o, 5.0f);
}
