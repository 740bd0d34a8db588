/*
 * Boots for the feet slot, made of the NEPHRITE armor material at render index 0, named and
 * registered as "nephrite_boots" in a creative tab.
 */
package com.miderix.items.armor;

import com.miderix.init.ModArmorMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class NephriteBoots extends ItemArmor {
    public NephriteBoots() {
        super(ModArmorMaterials.NEPHRITE,0, EntityEquipmentSlot.FEET);
        this.setRegistryName("nephrite_boots");
        this.func_77655_b("nephrite_boots");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }
}
