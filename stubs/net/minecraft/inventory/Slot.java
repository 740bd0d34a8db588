// Stand-in for Minecraft 1.12.2's Slot (not the real class): only what the mod uses.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** One slot of a container, looking into one index of an inventory. */
public class Slot {
    private final int slotIndex;
    public final IInventory field_75224_c;
    public int slotNumber;

    /**
     * x and y are ignored here; the game's slot keeps them as its screen position.
     */
    public Slot(IInventory inventory, int index, int x, int y) {
        field_75224_c = inventory;
        slotIndex = index;
    }

    public ItemStack func_75211_c() {
        return field_75224_c.func_70301_a(slotIndex);
    }

    public boolean func_75216_d() {
        return !func_75211_c().func_190926_b();
    }

    public void func_75215_d(ItemStack stack) {
        field_75224_c.func_70299_a(slotIndex, stack);
        func_75218_e();
    }

    public void func_75218_e() {
        field_75224_c.func_70296_d();
    }

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    public int func_75219_a() {
        return field_75224_c.func_70297_j_();
    }

    public int getItemStackLimit(ItemStack stack) {
        return func_75219_a();
    }

    public ItemStack func_75209_a(int amount) {
        return field_75224_c.func_70298_a(slotIndex, amount);
    }

    public boolean func_82869_a(EntityPlayer player) {
        return true;
    }

    /** Called once the player has taken the stack out. */
    public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
        func_75218_e();
        return stack;
    }

    /** Called when a shift-click moved the slot's stack; a plain slot has nothing to count. */
    public void func_75220_a(ItemStack moved, ItemStack original) {
    }
}
