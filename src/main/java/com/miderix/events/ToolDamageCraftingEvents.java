/*
 * After a craft, looks up a ToolDamageCraftingRecipes rule for the result and, when one exists,
 * hands the crafter a damaged single copy of the rule's tool. onItemCrafted filters the event and
 * finds the rule, then damageAndReturnTool locates the tool in the crafting grid, adds the rule's
 * damage, and puts the copy in the inventory or drops it.
 */
package com.miderix.events;

import com.miderix.crafting.ToolDamageCraftingRecipes;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class ToolDamageCraftingEvents {

    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        if (event.player == null) return;
        if (event.crafting.func_190926_b()) return;

        ToolDamageCraftingRecipes.ToolDamageRule rule =
                ToolDamageCraftingRecipes.find(event.crafting);

        // No rule means an ordinary craft, so nothing is given back.
        if (rule == null) return;

        damageAndReturnTool(event.player, event.craftMatrix, rule);
    }

    // Ger tillbaka en skadad kopia av verktyget; går det sönder ges inget tillbaka
    private static void damageAndReturnTool(EntityPlayer player,
            IInventory craftMatrix, ToolDamageCraftingRecipes.ToolDamageRule rule) {

        // Walks the grid slots in index order and acts only on the first stack whose item is the
        // rule's tool.
        for (int i = 0; i < craftMatrix.func_70302_i_(); i++) {

            ItemStack stack = craftMatrix.func_70301_a(i);
            if (stack.func_190926_b()) continue;
            if (stack.func_77973_b() != rule.getTool()) continue;

            // The copy leaves the grid stack itself alone, and its size is forced to 1, so one
            // tool comes back even from a larger stack.
            ItemStack damagedTool = stack.func_77946_l();
            damagedTool.func_190920_e(1);

            // Items for which func_77984_f is false come back without damage.
            if (damagedTool.func_77984_f()) {
                int newDamage = damagedTool.func_77952_i() + rule.getDamage();

                // Reaching the maximum counts as breaking: with a maximum of 59, damage 55 plus a
                // rule damage of 5 gives 60, so nothing is returned.
                if (newDamage >= damagedTool.func_77958_k()) {
                    return;
                }

                damagedTool.func_77964_b(newDamage);
            }

            // When func_70441_a returns false, the copy is dropped with func_71019_a instead.
            if (!player.field_71071_by.func_70441_a(damagedTool)) {
                player.func_71019_a(damagedTool, false);
            }

            // At most one tool is returned per craft.
            return;
        }
    }
}
