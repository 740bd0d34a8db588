/*
 * Leg armor from the HELLRITE material at render index 0, given "hellrite_leggings" as both
 * registry and unlocalized name and placed in a creative tab.
 */
package com.miderix.items.armor;

import com.miderix.init.ModArmorMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class HellriteLeggings extends ItemArmor {
    public HellriteLeggings() {
        super(ModArmorMaterials.HELLRITE,0, EntityEquipmentSlot.LEGS);
        this.setRegistryName("hellrite_leggings");
        this.func_77655_b("hellrite_leggings");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }
}
