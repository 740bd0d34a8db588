/*
 * Helmet occupying the head slot with the NEPHRITE material and render index 0, registered and
 * named "nephrite_helmet", and listed in a creative tab.
 */
package com.miderix.items.armor;

import com.miderix.init.ModArmorMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class NephriteHelmet extends ItemArmor {
    public NephriteHelmet() {
        super(ModArmorMaterials.NEPHRITE,0, EntityEquipmentSlot.HEAD);
        this.setRegistryName("nephrite_helmet");
        this.func_77655_b("nephrite_helmet");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }
}
