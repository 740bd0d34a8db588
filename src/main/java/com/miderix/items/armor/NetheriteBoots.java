/*
 * Netherite boots: feet-slot armor on ModArmorMaterials.NETHERITE with render index 0, registered
 * and named "netherite_boots", and shown in a creative tab.
 */
package com.miderix.items.armor;

import com.miderix.init.ModArmorMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class NetheriteBoots extends ItemArmor {
    public NetheriteBoots() {
        super(ModArmorMaterials.NETHERITE,0, EntityEquipmentSlot.FEET);
        this.setRegistryName("netherite_boots");
        this.func_77655_b("netherite_boots");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }
}
