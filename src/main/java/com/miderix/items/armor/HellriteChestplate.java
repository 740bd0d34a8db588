/*
 * Chestplate using ModArmorMaterials.HELLRITE for protection and durability, render index 0,
 * registered and named "hellrite_chestplate", listed in a creative tab.
 */
package com.miderix.items.armor;

import com.miderix.init.ModArmorMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class HellriteChestplate extends ItemArmor {
    public HellriteChestplate() {
        super(ModArmorMaterials.HELLRITE,0, EntityEquipmentSlot.CHEST);
        this.setRegistryName("hellrite_chestplate");
        this.func_77655_b("hellrite_chestplate");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }
}
