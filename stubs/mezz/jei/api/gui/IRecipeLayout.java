// Stand-in for JEI's IRecipeLayout (not the real class): only what the mod uses.
package mezz.jei.api.gui;

/** One recipe laid out in its category's background. */
public interface IRecipeLayout {
    IGuiItemStackGroup getItemStacks();
}
