// Stand-in for JEI's IIngredientType (not the real class): only what the mod uses.
package mezz.jei.api.recipe;

/** A kind of ingredient, such as item stacks. */
public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
