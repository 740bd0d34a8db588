// Stand-in for JEI's IRecipeWrapper (not the real class): only what the mod uses.
package mezz.jei.api.recipe;

import mezz.jei.api.ingredients.IIngredients;

/** A recipe as JEI sees it. */
public interface IRecipeWrapper {
    void getIngredients(IIngredients ingredients);
}
