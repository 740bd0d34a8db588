/*
 * Adds tooltip lines only for items that FireproofItemEvents reports as fireproof, and leaves
 * every other tooltip unchanged. While the GuiScreen key check is false, it adds just a gold line
 * keyed hold_shift. While the check is true, it adds a gold fireproof line and a red cactus line
 * instead.
 */
package com.miderix.client;

import com.miderix.events.FireproofItemEvents;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = "bth", value = Side.CLIENT)
public class FireproofTooltipEvents {

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        // Empty stacks are skipped before their item is read.
        if (stack.func_190926_b()) return;
        Item item = stack.func_77973_b();

        if (!FireproofItemEvents.isFireproofItem(item)) {
            return;
        }

        // Returns after the hint, so the hint and the detail lines never appear together.
        if (!GuiScreen.func_146272_n()) {
            event.getToolTip().add(TextFormatting.GOLD + I18n.func_135052_a("bth.tooltip.hold_shift"));
            return;
        }

        event.getToolTip().add(TextFormatting.GOLD + I18n.func_135052_a("bth.tooltip.fireproof"));
        event.getToolTip().add(TextFormatting.RED + I18n.func_135052_a("bth.tooltip.cactus"));
    }
}
