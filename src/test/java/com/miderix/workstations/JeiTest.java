/*
 * Starts the game, fetches the JEI registry that the plugin filled, and checks it one category at
 * a time. Every category must have exactly one catalyst. All but the netherite and nephrite
 * categories must have recipes, and laying out the first recipe must show at least one non-empty
 * stack in an input slot and one in an output slot.
 */
package com.miderix.workstations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.jei.BTHJeiPlugin;

import mezz.jei.api.recipe.IRecipeWrapper;
import standin.Jei;
import standin.Launch;

class JeiTest {
    @Test
    void pluginRegistersItsCategoriesRecipesAndCatalystsAndEachCategoryLaysOutItsOwnRecipe() {
        Game.start();
        Jei jei = Launch.getJei();
        assertEquals(13, jei.categories.size());
        for (String uid : jei.categories.keySet()) {
            assertEquals(1, jei.catalysts.get(uid).size(), uid);
            List<Object> recipes = jei.recipes.getOrDefault(uid, Collections.emptyList());
            // These two categories are registered with no recipes, so they are only checked for
            // being empty.
            if (uid.equals(BTHJeiPlugin.NETHERITE_UID) || uid.equals(BTHJeiPlugin.NEPHRITE_UID)) {
                assertTrue(recipes.isEmpty(), uid);
                continue;
            }
            assertFalse(recipes.isEmpty(), uid);
            Jei.Layout layout = jei.layOut(uid, (IRecipeWrapper) recipes.get(0));
            boolean output = false;
            boolean input = false;
            // inputSlots maps each slot to true for an input and false for an output; a slot
            // counts as shown when any of its listed stacks is non-empty.
            for (Integer slot : layout.inputSlots.keySet()) {
                boolean shown = layout.shown.getOrDefault(slot, Collections.emptyList()).stream().anyMatch(s -> !s.func_190926_b());
                if (layout.inputSlots.get(slot)) {
                    input |= shown;
                } else {
                    output |= shown;
                }
            }
            assertTrue(input && output, uid + " shows its inputs and output");
        }
    }
}
