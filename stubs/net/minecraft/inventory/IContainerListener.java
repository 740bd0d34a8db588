// Stand-in for Minecraft 1.12.2's IContainerListener (not the real class): only what the mod uses.
package net.minecraft.inventory;

/** Something that follows a container: the screen's slots and progress bars are sent through it. */
public interface IContainerListener {
    void func_71112_a(Container container, int id, int value);

    /**
     * An empty default here; the game's interface leaves it abstract.
     */
    default void func_71111_a(Container container, int slot, net.minecraft.item.ItemStack stack) {
    }
}
