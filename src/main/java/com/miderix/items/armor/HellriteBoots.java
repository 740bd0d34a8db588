/*
 * Feet-slot armor of the HELLRITE material with render index 0, registered and named
 * "hellrite_boots" and shown in a creative tab.
 */
package com.miderix.items.armor;

import com.miderix.init.ModArmorMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class HellriteBoots extends ItemArmor {
    public HellriteBoots() {
        super(ModArmorMaterials.HELLRITE,0, EntityEquipmentSlot.FEET);
        this.setRegistryName("hellrite_boots");
        this.func_77655_b("hellrite_boots");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }
}
