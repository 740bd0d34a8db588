/*
 * Legs-slot armor with the NETHERITE material and render index 0, registered and named
 * "netherite_leggings", and listed in a creative tab.
 */
package com.miderix.items.armor;

import com.miderix.init.ModArmorMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class NetheriteLeggings extends ItemArmor {
    public NetheriteLeggings() {
        super(ModArmorMaterials.NETHERITE,0, EntityEquipmentSlot.LEGS);
        this.setRegistryName("netherite_leggings");
        this.func_77655_b("netherite_leggings");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }
}
