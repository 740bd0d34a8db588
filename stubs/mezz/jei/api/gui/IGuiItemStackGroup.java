// Stand-in for JEI's IGuiItemStackGroup (not the real class): only what the mod uses.
package mezz.jei.api.gui;

import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup extends IGuiIngredientGroup<ItemStack> {
    /** Makes a slot: its index, whether it is an input, and where it is. */
    void init(int slotIndex, boolean input, int xPosition, int yPosition);
}
