// Stand-in for JEI's IRecipeCategory (not the real class): only what the mod uses.
package mezz.jei.api.recipe;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.client.Minecraft;

/** A kind of recipe: how it looks and how one of it is laid out. */
public interface IRecipeCategory<T extends IRecipeWrapper> {
    String getUid();

    String getTitle();

    String getModName();

    IDrawable getBackground();

    void setRecipe(IRecipeLayout layout, T recipeWrapper, IIngredients ingredients);

    default void drawExtras(Minecraft minecraft) {
    }
}
