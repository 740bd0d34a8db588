// Stand-in for Minecraft 1.12.2's InventoryPlayer (not the real class): only what the mod uses.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * Slots 0-8 are the hotbar and 9-35 the rest of the main inventory, then 36-39 armour (feet to
 * head) and 40 the off hand. The stack held on the cursor is kept here too.
 */
public class InventoryPlayer implements IInventory {
    /**
     * Vanilla gives an empty stack when currentItem is outside the hotbar; here 9 to 35 return
     * main slots, and any other value throws.
     */
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> armorInventory = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> offHandInventory = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, armorInventory, offHandInventory);
    public final EntityPlayer field_70458_d;
    public int currentItem;
    private ItemStack itemStack = ItemStack.field_190927_a;

    public InventoryPlayer(EntityPlayer player) {
        field_70458_d = player;
    }

    public ItemStack getCurrentItem() {
        return field_70462_a.get(currentItem);
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public void setItemStack(ItemStack stack) {
        itemStack = stack;
    }

    /**
     * Stores as much of the stack as fits, onto equal stacks first, then into empty main slots;
     * the stack is shrunk by what went in. True if anything went in.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        int before = stack.func_190916_E();
        if (stack.func_77985_e()) {
            // Vanilla tries the held slot and the off hand before the main slots and sets the
            // pickup animation; this stub fills main slots in order only, with neither.
            for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
                ItemStack there = field_70462_a.get(i);
                if (!there.func_190926_b() && there.func_77969_a(stack) && ItemStack.func_77970_a(there, stack)) {
                    int amount = Math.min(stack.func_190916_E(), Math.min(there.func_77976_d(), func_70297_j_()) - there.func_190916_E());
                    if (amount > 0) {
                        there.func_190917_f(amount);
                        stack.func_190918_g(amount);
                    }
                }
            }
        }
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                field_70462_a.set(i, stack.func_77979_a(Math.min(stack.func_190916_E(), stack.func_77976_d())));
            }
        }
        return stack.func_190916_E() < before;
    }

    public boolean addItemStackToInventory(ItemStack stack) {
        return func_70441_a(stack);
    }

    /** Applies the operation to the list holding the slot and the slot's place in it; past the last slot, gives outside. */
    private <T> T at(int index, BiFunction<NonNullList<ItemStack>, Integer, T> op, T outside) {
        for (NonNullList<ItemStack> list : allInventories) {
            if (index < list.size()) {
                return op.apply(list, index);
            }
            index -= list.size();
        }
        return outside;
    }

    @Override
    public int func_70302_i_() {
        return 41;
    }

    @Override
    public boolean func_191420_l() {
        return allInventories.stream().allMatch(list -> list.stream().allMatch(ItemStack::func_190926_b));
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return at(index, NonNullList::get, ItemStack.field_190927_a);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return at(index, (list, i) -> ItemStackHelper.func_188382_a(list, i, count), ItemStack.field_190927_a);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return at(index, ItemStackHelper::func_188383_a, ItemStack.field_190927_a);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        at(index, (list, i) -> list.set(i, stack), null);
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    /**
     * Empty here; vanilla counts each change.
     */
    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Vanilla also refuses a player more than 8 blocks away; here the argument is ignored and
        // only this inventory's owner being dead counts.
        return !field_70458_d.field_70128_L;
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
        for (NonNullList<ItemStack> list : allInventories) {
            list.clear();
        }
    }

    @Override
    public String func_70005_c_() {
        return "container.inventory";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation(func_70005_c_());
    }
}
