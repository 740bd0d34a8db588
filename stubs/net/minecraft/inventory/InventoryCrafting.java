// Stand-in for Minecraft 1.12.2's InventoryCrafting (not the real class): only what the mod uses.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** A crafting grid; any change tells its container, which works out the result again. */
public class InventoryCrafting extends InventoryBasic {
    private final Container eventHandler;
    private final int width;
    private final int height;

    public InventoryCrafting(Container eventHandler, int width, int height) {
        super("container.crafting", width * height);
        this.eventHandler = eventHandler;
        this.width = width;
        this.height = height;
    }

    public int func_174922_i() {
        return width;
    }

    public int func_174923_h() {
        return height;
    }

    /** The stack at column row and line column (the game's names for them are crossed). */
    public ItemStack func_70463_b(int row, int column) {
        return row >= 0 && row < width && column >= 0 && column < height ? func_70301_a(row + column * width) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack taken = super.func_70298_a(index, count);
        if (!taken.func_190926_b()) {
            eventHandler.func_75130_a(this);
        }
        return taken;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        super.func_70299_a(index, stack);
        eventHandler.func_75130_a(this);
    }
}
