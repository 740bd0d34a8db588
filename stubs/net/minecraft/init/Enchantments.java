// Stand-in for Minecraft 1.12.2's Enchantments (not the real class): only what the mod uses.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import standin.Host;

/** The vanilla enchantments the mod names, and Unbreaking, registered under their vanilla names. */
public class Enchantments {
    public static final Enchantment field_180310_c = reg("protection", EnumEnchantmentType.ARMOR, 4, false);
    public static final Enchantment field_185298_f = reg("respiration", EnumEnchantmentType.ARMOR_HEAD, 3, false);
    public static final Enchantment field_92091_k = reg("thorns", EnumEnchantmentType.ARMOR_CHEST, 3, false);
    public static final Enchantment field_185300_i = reg("depth_strider", EnumEnchantmentType.ARMOR_FEET, 3, false);
    public static final Enchantment field_185302_k = reg("sharpness", EnumEnchantmentType.WEAPON, 5, false);
    public static final Enchantment field_180313_o = reg("knockback", EnumEnchantmentType.WEAPON, 2, false);
    public static final Enchantment field_77334_n = reg("fire_aspect", EnumEnchantmentType.WEAPON, 2, false);
    public static final Enchantment field_185306_r = reg("silk_touch", EnumEnchantmentType.DIGGER, 1, false);
    public static final Enchantment UNBREAKING = reg("unbreaking", EnumEnchantmentType.BREAKABLE, 3, false);
    public static final Enchantment field_185308_t = reg("fortune", EnumEnchantmentType.DIGGER, 3, false);
    public static final Enchantment field_185309_u = reg("power", EnumEnchantmentType.BOW, 5, false);
    public static final Enchantment field_185310_v = reg("punch", EnumEnchantmentType.BOW, 2, false);
    public static final Enchantment field_185296_A = reg("mending", EnumEnchantmentType.BREAKABLE, 1, true);

    private static Enchantment reg(String name, EnumEnchantmentType type, int maxLevel, boolean treasure) {
        // Every enchantment here is COMMON and has no equipment slots, whereas vanilla gives each
        // its own rarity and slots: thorns is very rare on the chest, and mending is rare on any
        // slot.
        Enchantment enchantment = new Enchantment(Enchantment.Rarity.COMMON, type, new EntityEquipmentSlot[0]) {
            @Override
            public int func_77325_b() {
                return maxLevel;
            }

            @Override
            public boolean func_185261_e() {
                return treasure;
            }
        }.func_77322_b(name).setRegistryName("minecraft", name);
        Host.ENCHANTMENTS.register(enchantment);
        return enchantment;
    }
}
