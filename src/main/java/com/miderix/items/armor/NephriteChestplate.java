/*
 * Chest armor whose stats come from ModArmorMaterials.NEPHRITE, render index 0, registered and
 * named "nephrite_chestplate", and added to a creative tab.
 */
package com.miderix.items.armor;

import com.miderix.init.ModArmorMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class NephriteChestplate extends ItemArmor {
    public NephriteChestplate() {
        super(ModArmorMaterials.NEPHRITE,0, EntityEquipmentSlot.CHEST);
        this.setRegistryName("nephrite_chestplate");
        this.func_77655_b("nephrite_chestplate");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }
}
