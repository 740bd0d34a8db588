/*
 * Chest-slot armor piece of the NETHERITE material at render index 0, given "netherite_chestplate"
 * as both registry name and unlocalized name, in a creative tab.
 */
package com.miderix.items.armor;

import com.miderix.init.ModArmorMaterials;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class NetheriteChestplate extends ItemArmor {
    public NetheriteChestplate() {
        super(ModArmorMaterials.NETHERITE,0, EntityEquipmentSlot.CHEST);
        this.setRegistryName("netherite_chestplate");
        this.func_77655_b("netherite_chestplate");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }
}
