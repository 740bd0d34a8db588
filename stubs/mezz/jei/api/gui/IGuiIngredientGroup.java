// Stand-in for JEI's IGuiIngredientGroup (not the real class): only what the mod uses.
package mezz.jei.api.gui;

import java.util.List;

/** The slots of a laid-out recipe and what each shows. */
public interface IGuiIngredientGroup<T> {
    void set(int slotIndex, List<T> ingredients);

    void set(int slotIndex, T ingredient);
}
