/*
 * Head armor made from the NETHERITE material, render index 0, whose registry and unlocalized
 * names are both "netherite_helmet", and placed in a creative tab.
 */
package com.miderix.items.armor;

import com.miderix.init.ModArmorMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class NetheriteHelmet extends ItemArmor {
    public NetheriteHelmet() {
        super(ModArmorMaterials.NETHERITE,0, EntityEquipmentSlot.HEAD);
        this.setRegistryName("netherite_helmet");
        this.func_77655_b("netherite_helmet");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }
}
