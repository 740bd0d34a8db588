// Stand-in for Minecraft 1.12.2's ClickType (not the real class): what a click in a container screen does.
package net.minecraft.inventory;

/** PICKUP is a plain click (button 0 left, 1 right); QUICK_MOVE is a shift-click. */
public enum ClickType {
    /**
     * Vanilla also has SWAP, CLONE, THROW, QUICK_CRAFT and PICKUP_ALL.
     */
    PICKUP, QUICK_MOVE;
}
