// Stand-in for Minecraft 1.12.2's ContainerEnchantment (not the real class): only what the mod uses.
package net.minecraft.inventory;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import standin.Host;

/** The enchanting table's screen: an item slot, a lapis slot and three offers by level. */
public class ContainerEnchantment extends Container {
    /** The level each of the three offers shows. */
    public final int[] field_75167_g = new int[3];
    public final InventoryBasic tableInventory = new InventoryBasic("Enchant", 2);

    public ContainerEnchantment() {
        func_75146_a(new Slot(tableInventory, 0, 15, 47));
        func_75146_a(new Slot(tableInventory, 1, 35, 47));
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        // Always true here; the game's checks that the table block is still in place and the
        // player is within reach.
        return true;
    }

    /**
     * The player takes the offer (0 to 2): it needs the level shown and costs offer + 1 levels.
     * The item gets the first registered enchantment the table may put on it, at level 1.
     */
    public boolean enchantItem(EntityPlayer player, int offer) {
        ItemStack item = tableInventory.func_70301_a(0);
        // No lapis is checked or used here, where the game's needs and takes offer + 1 lapis from
        // the second slot.
        if (item.func_190926_b() || field_75167_g[offer] <= 0 || player.field_71068_ca < field_75167_g[offer]) {
            return false;
        }
        for (Enchantment enchantment : Host.ENCHANTMENTS.getValues()) {
            if (enchantment.canApplyAtEnchantingTable(item) && !enchantment.func_185261_e()) {
                player.func_82242_a(-(offer + 1));
                item.func_77966_a(enchantment, 1);
                return true;
            }
        }
        return false;
    }

    /** On closing, what lies on the table goes back to the player. */
    @Override
    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);
        func_193327_a(player, player.field_70170_p, tableInventory);
    }
}
