// Stand-in for Minecraft 1.12.2's FoodStats (not the real class): only what the mod uses.
package net.minecraft.util;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

/** Food 0 to 20 and saturation up to the food level; each 4 of exhaustion costs one of them. */
public class FoodStats {
    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;
    private float foodExhaustionLevel;

    public int func_75116_a() {
        return foodLevel;
    }

    public float func_75115_e() {
        return foodSaturationLevel;
    }

    public void func_75113_a(float exhaustion) {
        foodExhaustionLevel = Math.min(foodExhaustionLevel + exhaustion, 40.0F);
    }

    /** Adds the food, and saturation of food x modifier x 2, capped at the food level. */
    public void func_75122_a(int food, float saturationModifier) {
        foodLevel = Math.max(0, Math.min(food + foodLevel, 20));
        foodSaturationLevel = Math.min(foodSaturationLevel + food * saturationModifier * 2.0F, foodLevel);
    }

    public void addStats(ItemFood food, ItemStack stack) {
        func_75122_a(food.func_150905_g(stack), food.func_150906_h(stack));
    }

    public boolean needFood() {
        return foodLevel < 20;
    }

    /** One tick: spends exhaustion on saturation first, then on food. */
    public void onUpdate() {
        // This loop spends all exhaustion above 4 in one call, with no healing or starving, unlike
        // Minecraft, which spends at most 4 per tick.
        while (foodExhaustionLevel > 4.0F) {
            foodExhaustionLevel -= 4.0F;
            if (foodSaturationLevel > 0.0F) {
                foodSaturationLevel = Math.max(foodSaturationLevel - 1.0F, 0.0F);
            } else {
                foodLevel = Math.max(foodLevel - 1, 0);
            }
        }
    }
}
