// Stand-in for JEI's IModRegistry (not the real class): only what the mod uses.
package mezz.jei.api;

import java.util.Collection;

public interface IModRegistry {
    /** Adds recipe wrappers to the category with the uid. */
    void addRecipes(Collection<?> recipes, String categoryUid);

    /** The ingredient (usually the block's stack) that does the categories' recipes. */
    void addRecipeCatalyst(Object catalyst, String... categoryUids);
}
