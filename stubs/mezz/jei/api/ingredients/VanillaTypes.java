// Stand-in for JEI's VanillaTypes (not the real class): only what the mod uses.
package mezz.jei.api.ingredients;

import mezz.jei.api.recipe.IIngredientType;
import net.minecraft.item.ItemStack;

public final class VanillaTypes {
    public static final IIngredientType<ItemStack> ITEM = () -> ItemStack.class;

    private VanillaTypes() {
    }
}
