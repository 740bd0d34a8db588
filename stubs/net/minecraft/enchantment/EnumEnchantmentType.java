// Stand-in for Minecraft 1.12.2's EnumEnchantmentType (not the real class): only what the mod uses.
package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

/** Which items an enchantment fits. */
public enum EnumEnchantmentType {
    ALL, ARMOR, ARMOR_FEET, ARMOR_LEGS, ARMOR_CHEST, ARMOR_HEAD, WEAPON, DIGGER, BREAKABLE, BOW;

    public boolean canEnchantItem(Item item) {
        if (this == ALL) {
            // ALL fits any item here; in Minecraft only items that some other type fits.
            return true;
        }
        if (item instanceof ItemArmor) {
            EntityEquipmentSlot slot = ((ItemArmor) item).field_77881_a;
            return this == ARMOR || this == BREAKABLE
                    || (this == ARMOR_FEET && slot == EntityEquipmentSlot.FEET)
                    || (this == ARMOR_LEGS && slot == EntityEquipmentSlot.LEGS)
                    || (this == ARMOR_CHEST && slot == EntityEquipmentSlot.CHEST)
                    || (this == ARMOR_HEAD && slot == EntityEquipmentSlot.HEAD);
        }
        switch (this) {
            case WEAPON:
                return item instanceof ItemSword;
            case DIGGER:
                return item instanceof ItemTool;
            case BREAKABLE:
                return item.isDamageable();
            case BOW:
                // Only the vanilla bow, unlike Minecraft's test for any ItemBow.
                return item == net.minecraft.init.Items.field_151031_f;
            default:
                return false;
        }
    }
}
