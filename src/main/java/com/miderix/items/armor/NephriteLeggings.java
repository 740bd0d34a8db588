/*
 * Leggings for the legs slot using the NEPHRITE armor material, render index 0, with
 * "nephrite_leggings" as registry and unlocalized name in a creative tab.
 */
package com.miderix.items.armor;

import com.miderix.init.ModArmorMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class NephriteLeggings extends ItemArmor {
    public NephriteLeggings() {
        super(ModArmorMaterials.NEPHRITE,0, EntityEquipmentSlot.LEGS);
        this.setRegistryName("nephrite_leggings");
        this.func_77655_b("nephrite_leggings");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }
}
