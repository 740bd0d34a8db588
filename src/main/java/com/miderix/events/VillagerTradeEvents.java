/*
 * Rebuilds the trade list of each villager that joins the world. The list is emptied and five
 * fixed offers are added. Each offer is paid in one currency item, field_151166_bC, at 24, 32, 20,
 * 48 or 64 per result, and every result is renamed by renamedStoneItem.
 */
package com.miderix.events;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class VillagerTradeEvents {

    @SubscribeEvent
    public void onVillagerSpawn(EntityJoinWorldEvent event) {
        if (!(event.getEntity() instanceof EntityVillager)) {
            return;
        }

        // This runs on every join, including a villager loaded again later; clearing first leaves
        // exactly five offers rather than five more each time.
        EntityVillager villager = (EntityVillager) event.getEntity();
        // Clear the existing trades before replacing them
        MerchantRecipeList trades = villager.func_70934_b(null);
        trades.clear();

        ItemStack sword = renamedStoneItem(new ItemStack(Items.field_151052_q));
        trades.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, 24), sword));

        ItemStack pickaxe = renamedStoneItem(new ItemStack(Items.field_151050_s));
        trades.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, 32), pickaxe));

        ItemStack axe = renamedStoneItem(new ItemStack(Items.field_151049_t));
        trades.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, 20), axe));

        ItemStack chest = renamedStoneItem(new ItemStack(Items.field_151027_R));
        trades.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, 48), chest));

        ItemStack stone = renamedStoneItem(new ItemStack(Blocks.field_150348_b));
        trades.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, 64), stone));
    }

    /**
     * Sets the same display name on whatever stack it is given, not only stone. It then makes sure
     * a compound tag is attached, creating an empty one when func_77978_p returns null, and
     * returns the same stack.
     */
    private ItemStack renamedStoneItem(ItemStack stack) {
        stack.func_151001_c("ha, it's BALANCE, baby :33");
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) {
            tag = new NBTTagCompound();
        }
        stack.func_77982_d(tag);
        return stack;
    }
}
