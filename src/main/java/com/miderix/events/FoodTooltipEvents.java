/*
 * Adds two lines to every ItemFood tooltip: the food amount and the saturation, both after this
 * mod's adjustments. getFinalFoodAmount halves func_150905_g (to at least 1) for items whose
 * registry namespace is minecraft. getFinalSaturation returns 0 for a fixed list of items;
 * otherwise it returns the adjusted amount times func_150906_h times 2. Both are public, so
 * callers get the same numbers the tooltip shows.
 */
package com.miderix.events;

import net.minecraft.client.resources.I18n;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class FoodTooltipEvents
{

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event)
    {
        ItemStack stack = event.getItemStack();
        if (stack.func_190926_b())
            return;

        Item item = stack.func_77973_b();
        if (!(item instanceof ItemFood))
            return;

        ItemFood food = (ItemFood) item;

        int foodAmount = getFinalFoodAmount(stack, food);
        float saturation = getFinalSaturation(stack, food);

        event.getToolTip().add(
                TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.bth.food_level") + " " +
                        TextFormatting.GREEN + foodAmount);

        // String.format without a locale uses the default one, so the decimal separator can be a
        // comma.
        event.getToolTip().add(
                TextFormatting.DARK_GRAY + I18n.func_135052_a("tooltip.bth.saturation") + " " +
                        TextFormatting.AQUA + String.format("%.1f", saturation));
    }

    public static int getFinalFoodAmount(ItemStack stack, ItemFood food)
    {
        int foodAmount = food.func_150905_g(stack);

        // Vanilla foods restore half as much, but at least one point
        if (isVanillaItem(food))
        {
            // Integer division rounds down: 8 becomes 4, 5 becomes 2, and 1 becomes 0, which is
            // raised to 1.
            foodAmount = Math.max(1, foodAmount / 2);
        }

        return foodAmount;
    }

    public static float getFinalSaturation(ItemStack stack, ItemFood food)
    {
        Item item = stack.func_77973_b();

        if (shouldRemoveSaturation(item))
        {
            return 0.0F;
        }

        int foodAmount = getFinalFoodAmount(stack, food);
        // Uses the already-halved amount, so for a vanilla food not in the removal list with
        // func_150905_g 6 and func_150906_h 0.6, the result is 3 × 0.6 × 2 = 3.6.
        return foodAmount * food.func_150906_h(stack) * 2.0F;
    }

    private static boolean isVanillaItem(Item item)
    {
        // Items with no registry name count as non-vanilla and keep their full amount.
        if (item.getRegistryName() == null)
            return false;
        return "minecraft".equals(item.getRegistryName().func_110624_b());
    }

    private static boolean shouldRemoveSaturation(Item item)
    {
        // Eleven items compared by identity; their saturation is 0 whatever their food amount.
        return item == Items.field_151082_bd
                || item == Items.field_151147_al
                || item == Items.field_151076_bf
                || item == Items.field_179561_bm
                || item == Items.field_179558_bo
                || item == Items.field_151077_bg
                || item == Items.field_179559_bp
                || item == Items.field_151172_bF
                || item == Items.field_151174_bG
                || item == Items.field_185164_cV
                || item == Items.field_151170_bI;
    }
}
