// Stand-in for JEI's IModPlugin (not the real class): only what the mod uses.
package mezz.jei.api;

import mezz.jei.api.recipe.IRecipeCategoryRegistration;

/** A mod's plugin: JEI asks it for its categories, then for its recipes and catalysts. */
public interface IModPlugin {
    default void registerCategories(IRecipeCategoryRegistration registry) {
    }

    default void register(IModRegistry registry) {
    }
}
