/*
 * Head-slot piece built on the HELLRITE armor material with render index 0; its registry name and
 * unlocalized name are both "hellrite_helmet".
 */
package com.miderix.items.armor;

import com.miderix.init.ModArmorMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class HellriteHelmet extends ItemArmor {
    public HellriteHelmet() {
        super(ModArmorMaterials.HELLRITE,0, EntityEquipmentSlot.HEAD);
        this.setRegistryName("hellrite_helmet");
        this.func_77655_b("hellrite_helmet");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }
}
