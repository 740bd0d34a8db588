// Stand-in for Minecraft 1.12.2's ContainerEnchantment (not the real class): only what the mod uses.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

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
        return true;
    }
}
