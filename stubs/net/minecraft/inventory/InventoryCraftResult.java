// Stand-in for Minecraft 1.12.2's InventoryCraftResult (not the real class): only what the mod uses.
package net.minecraft.inventory;

/** The one slot that shows a crafting result. */
public class InventoryCraftResult extends InventoryBasic {
    public InventoryCraftResult() {
        super("Result", 1);
    }
}
