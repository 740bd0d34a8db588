/*
 * Client-only tooltip handler that adds description lines, hidden behind Shift, to any item whose
 * registry path has matching translation keys. Keys are built from the path alone, so items with
 * the same path in different namespaces share their text.
 */
package com.miderix.events;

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
public class ItemTooltipEvents {

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (stack.func_190926_b()) return;

        Item item = stack.func_77973_b();
        if (item.getRegistryName() == null) return;

        String name = item.getRegistryName().func_110623_a();
        // Primary localization keys (new style). Fallback to tooltip.<item> if present (old style).
        String key1 = "tooltip." + name + ".1";
        String key2 = "tooltip." + name + ".2";
        // Example: an item with path x is checked for tooltip.x.1, tooltip.x.2 and the single-line
        // fallback tooltip.x.
        String oldKey = "tooltip." + name;

        // Check existence by comparing translation result to key
        boolean hasLine1 = !I18n.func_135052_a(key1).equals(key1);
        boolean hasLine2 = !I18n.func_135052_a(key2).equals(key2);
        boolean hasOld  = !I18n.func_135052_a(oldKey).equals(oldKey);

        // Items with none of the three keys get no extra lines at all, not even the Shift hint.
        if (!(hasLine1 || hasLine2 || hasOld)) return;

        // Item has descriptions; require Shift to reveal
        if (!GuiScreen.func_146272_n()) {
            event.getToolTip().add(TextFormatting.DARK_GREEN + I18n.func_135052_a("bth.tooltip.hold_shift"));
            return;
        }

        // Shift held: draw all available lines
        if (hasLine1) event.getToolTip().add(TextFormatting.GREEN + I18n.func_135052_a(key1));
        if (hasLine2) event.getToolTip().add(TextFormatting.GREEN + I18n.func_135052_a(key2));
        // The old key is shown only when neither numbered key exists, so a language file holding
        // both styles shows just the numbered lines.
        if (!hasLine1 && !hasLine2 && hasOld) {
            // Backward-compatible single-line
            event.getToolTip().add(TextFormatting.GREEN + I18n.func_135052_a(oldKey));
        }
    }
}
