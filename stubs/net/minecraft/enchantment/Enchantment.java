// Stand-in for Minecraft 1.12.2's Enchantment (not the real class): only what the mod uses.
package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.IForgeRegistryEntry;
import standin.Host;

/** An enchantment: the items it fits, its levels and what it can't go with. */
public abstract class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
    public final EnumEnchantmentType type;
    private String name;

    /**
     * Rarity and slots are ignored in this stub, unlike Minecraft, which keeps them for the
     * enchantment's rarity and the slots it works from.
     */
    protected Enchantment(Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots) {
        this.type = type;
    }

    /** The enchantment's number in the registry, as the "ench" list stores it. */
    public static int func_185258_b(Enchantment enchantment) {
        return Host.ENCHANTMENTS.getId(enchantment);
    }

    public static Enchantment func_185262_c(int id) {
        return Host.ENCHANTMENTS.getValue(id);
    }

    public Enchantment func_77322_b(String enchantmentName) {
        name = enchantmentName;
        return this;
    }

    public String getName() {
        return "enchantment." + name;
    }

    public int func_77325_b() {
        return 1;
    }

    /** The lowest enchantability that can give the level. */
    public int func_77321_a(int level) {
        return 1 + level * 10;
    }

    public int func_77317_b(int level) {
        return func_77321_a(level) + 5;
    }

    /** Whether this can go on an item that has the other; never with itself. */
    protected boolean func_77326_a(Enchantment other) {
        return this != other;
    }

    /** Both must agree to go together. */
    public final boolean isCompatibleWith(Enchantment other) {
        return func_77326_a(other) && other.func_77326_a(this);
    }

    public boolean func_92089_a(ItemStack stack) {
        return type.canEnchantItem(stack.func_77973_b());
    }

    /**
     * This stub asks only the type; under Forge the item itself decides, and only by default falls
     * back to the type.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return type.canEnchantItem(stack.func_77973_b());
    }

    public boolean func_185261_e() {
        return false;
    }

    public boolean func_190936_d() {
        return false;
    }

    public boolean isAllowedOnBooks() {
        return true;
    }

    public static enum Rarity {
        COMMON, UNCOMMON, RARE, VERY_RARE
    }
}
