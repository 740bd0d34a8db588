// Stand-in for Minecraft 1.12.2's EnchantmentHelper (not the real class): only what the mod uses.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Reads and writes a stack's enchantments: "ench", or "StoredEnchantments" on a book. */
public class EnchantmentHelper {
    private static String listName(ItemStack stack) {
        return stack.func_77973_b() == Items.field_151134_bR ? "StoredEnchantments" : "ench";
    }

    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        Integer level = func_82781_a(stack).get(enchantment);
        return level == null ? 0 : level;
    }

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> found = new LinkedHashMap<>();
        if (stack.func_190926_b() || stack.func_77978_p() == null) {
            return found;
        }
        NBTTagList list = stack.func_77978_p().getTagList(listName(stack), 10);
        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound entry = list.getCompoundTagAt(i);
            Enchantment enchantment = Enchantment.func_185262_c(entry.getShort("id"));
            if (enchantment != null) {
                found.put(enchantment, (int) entry.getShort("lvl"));
            }
        }
        return found;
    }

    /** Replaces the stack's enchantments with those of the map. */
    public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        NBTTagList list = new NBTTagList();
        for (Map.Entry<Enchantment, Integer> e : enchantments.entrySet()) {
            NBTTagCompound entry = new NBTTagCompound();
            entry.setShort("id", (short) Enchantment.func_185258_b(e.getKey()));
            entry.setShort("lvl", e.getValue().shortValue());
            list.func_74742_a(entry);
        }
        NBTTagCompound tag = stack.func_77978_p();
        // For an enchanted book this stub replaces or removes StoredEnchantments, unlike
        // Minecraft, which merges each entry into the book's stored list and, on an empty map,
        // removes only ench.
        if (list.tagCount() == 0) {
            if (tag != null) {
                tag.func_82580_o(listName(stack));
            }
            return;
        }
        if (tag == null) {
            tag = new NBTTagCompound();
            stack.func_77982_d(tag);
        }
        tag.func_74782_a(listName(stack), list);
    }
}
