// Stand-in for Minecraft 1.12.2's MerchantRecipe (not the real class): only what the mod uses.
package net.minecraft.village;

import net.minecraft.item.ItemStack;

/** A trade: what the villager takes and what it gives. */
public class MerchantRecipe {
    private final ItemStack itemToBuy;
    private final ItemStack itemToSell;

    public MerchantRecipe(ItemStack buy, ItemStack sell) {
        itemToBuy = buy;
        itemToSell = sell;
    }

    public ItemStack getItemToBuy() {
        return itemToBuy;
    }

    public ItemStack getItemToSell() {
        return itemToSell;
    }
}
