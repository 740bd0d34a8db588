// Stand-in for Minecraft 1.12.2's InventoryBasic (not the real class): a plain list of slots, the base of the stand-in's inventories.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class InventoryBasic implements IInventory {
    private final String title;
    protected final NonNullList<ItemStack> stacks;

    public InventoryBasic(String title, int size) {
        this.title = title;
        this.stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    @Override
    public int func_70302_i_() {
        return stacks.size();
    }

    @Override
    public boolean func_191420_l() {
        return stacks.stream().allMatch(ItemStack::func_190926_b);
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < stacks.size() ? stacks.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack taken = ItemStackHelper.func_188382_a(stacks, index, count);
        if (!taken.func_190926_b()) {
            func_70296_d();
        }
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(stacks, index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // A stack over the limit is stored as it is here, where the game's cuts its count down to
        // the stack limit of 64.
        stacks.set(index, stack);
        func_70296_d();
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    /**
     * Empty in this stub, where the game's tells its registered change listeners.
     */
    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        stacks.clear();
    }

    @Override
    public String func_70005_c_() {
        return title;
    }

    @Override
    public boolean func_145818_k_() {
        // Always false here; the game's returns the custom-name flag given when the inventory is
        // made.
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentString(title);
    }
}
