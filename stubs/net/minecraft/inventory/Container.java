// Stand-in for Minecraft 1.12.2's Container (not the real class): only what the mod uses.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The slots behind a screen. func_184996_a carries out a click as the game does: a plain click
 * picks up, puts down, merges or swaps with the stack held on the cursor, and a shift-click
 * hands the slot to transferStackInSlot.
 */
public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    public final List<ItemStack> field_75153_a = new ArrayList<>();
    public final List<IContainerListener> field_75149_d = new ArrayList<>();
    public int windowId;

    protected Slot func_75146_a(Slot slot) {
        slot.slotNumber = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(ItemStack.field_190927_a);
        return slot;
    }

    public Slot getSlot(int index) {
        return field_75151_b.get(index);
    }

    /**
     * The new listener receives only changes against the last sent copies, so slots unchanged
     * since an earlier sync never reach it; vanilla first sends it the whole inventory.
     */
    public void func_75132_a(IContainerListener listener) {
        if (!field_75149_d.contains(listener)) {
            field_75149_d.add(listener);
            func_75142_b();
        }
    }

    /** Sends each slot that changed to the listeners; the containers' own overrides send their bars. */
    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack now = field_75151_b.get(i).func_75211_c();
            ItemStack sent = field_75153_a.get(i);
            if (!ItemStack.func_179545_c(sent, now) || sent.func_190916_E() != now.func_190916_E() || !ItemStack.func_77970_a(sent, now)) {
                field_75153_a.set(i, now.func_77946_l());
                for (IContainerListener listener : field_75149_d) {
                    listener.func_71111_a(this, i, now);
                }
            }
        }
    }

    /** The client's side of a progress bar update. */
    public void func_75137_b(int id, int data) {
    }

    public void func_75130_a(IInventory inventory) {
        func_75142_b();
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return ItemStack.field_190927_a;
    }

    /** The screen closes: whatever the cursor still holds is dropped. */
    public void func_75134_a(EntityPlayer player) {
        InventoryPlayer inventory = player.field_71071_by;
        if (!inventory.getItemStack().func_190926_b()) {
            player.func_71019_a(inventory.getItemStack(), false);
            inventory.setItemStack(ItemStack.field_190927_a);
        }
    }

    /** Hands every stack of the inventory back to the player, or drops it if it can't be held. */
    protected void func_193327_a(EntityPlayer player, World world, IInventory inventory) {
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70304_b(i);
            if (!stack.func_190926_b() && (!player.func_70089_S() || !player.field_71071_by.func_70441_a(stack) || !stack.func_190926_b())) {
                player.func_71019_a(stack, false);
            }
        }
    }

    /**
     * Moves the stack into the slots from start (inclusive) to end (exclusive), backwards when
     * asked: first onto equal stacks, then into empty slots that accept it. True if any moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.func_77985_e()) {
            for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
                ItemStack there = slot.func_75211_c();
                if (!there.func_190926_b() && there.func_77973_b() == stack.func_77973_b()
                        && (!stack.func_77973_b().getHasSubtypes() || stack.func_77960_j() == there.func_77960_j())
                        && ItemStack.func_77970_a(stack, there)) {
                    int room = Math.min(slot.getItemStackLimit(stack), stack.func_77976_d()) - there.func_190916_E();
                    int amount = Math.min(room, stack.func_190916_E());
                    if (amount > 0) {
                        there.func_190917_f(amount);
                        stack.func_190918_g(amount);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
            }
        }
        // Vanilla stops after filling one empty slot, whereas this loop keeps filling empty slots
        // while any of the stack is left.
        for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
            Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
            if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                int amount = Math.min(stack.func_190916_E(), slot.getItemStackLimit(stack));
                slot.func_75215_d(stack.func_77979_a(amount));
                moved = true;
            }
        }
        return moved;
    }

    /** A click on a slot, as the screen sends it. Returns the slot's stack before the click. */
    public ItemStack func_184996_a(int slotId, int button, ClickType type, EntityPlayer player) {
        // An id outside the list throws here, whereas vanilla treats -999, a click outside the
        // window, as dropping the held stack.
        Slot slot = field_75151_b.get(slotId);
        ItemStack before = slot.func_75211_c().func_77946_l();
        // Vanilla returns empty at once when the slot's stack can't be taken, and also returns
        // empty when nothing moves. Here the slot is not checked, and the copy taken before the
        // click is returned.
        if (type == ClickType.QUICK_MOVE) {
            for (ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b()
                    && ItemStack.func_179545_c(slot.func_75211_c(), moved); moved = func_82846_b(player, slotId)) {
                before = moved.func_77946_l();
            }
            return before;
        }
        InventoryPlayer inventory = player.field_71071_by;
        ItemStack held = inventory.getItemStack();
        ItemStack there = slot.func_75211_c();
        if (there.func_190926_b()) {
            if (!held.func_190926_b() && slot.func_75214_a(held)) {
                int amount = Math.min(button == 0 ? held.func_190916_E() : 1, slot.getItemStackLimit(held));
                slot.func_75215_d(held.func_77979_a(amount));
            }
        } else if (slot.func_82869_a(player)) {
            if (held.func_190926_b()) {
                int amount = button == 0 ? there.func_190916_E() : (there.func_190916_E() + 1) / 2;
                inventory.setItemStack(slot.func_75209_a(amount));
                if (there.func_190926_b()) {
                    slot.func_75215_d(ItemStack.field_190927_a);
                }
                slot.func_190901_a(player, inventory.getItemStack());
            } else if (slot.func_75214_a(held)) {
                if (there.func_77973_b() == held.func_77973_b() && there.func_77960_j() == held.func_77960_j() && ItemStack.func_77970_a(there, held)) {
                    int amount = Math.min(button == 0 ? held.func_190916_E() : 1,
                            Math.min(slot.getItemStackLimit(held), held.func_77976_d()) - there.func_190916_E());
                    if (amount > 0) {
                        there.func_190917_f(amount);
                        held.func_190918_g(amount);
                    }
                } else if (held.func_190916_E() <= slot.getItemStackLimit(held)) {
                    slot.func_75215_d(held);
                    inventory.setItemStack(there);
                }
            } else if (there.func_77973_b() == held.func_77973_b() && held.func_77976_d() > 1
                    && there.func_77960_j() == held.func_77960_j() && ItemStack.func_77970_a(there, held)
                    && held.func_190916_E() + there.func_190916_E() <= held.func_77976_d()) {
                int amount = there.func_190916_E();
                ItemStack taken = slot.func_75209_a(amount);
                held.func_190917_f(taken.func_190916_E());
                if (slot.func_75211_c().func_190926_b()) {
                    slot.func_75215_d(ItemStack.field_190927_a);
                }
                slot.func_190901_a(player, inventory.getItemStack());
            }
        }
        slot.func_75218_e();
        return before;
    }
}
