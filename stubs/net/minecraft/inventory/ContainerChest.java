// Stand-in for Minecraft 1.12.2's ContainerChest (not the real class): a chest's screen: its slots, then the player's.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ContainerChest extends Container {
    private final IInventory lowerChestInventory;

    public ContainerChest(IInventory playerInventory, IInventory chestInventory, EntityPlayer player) {
        // Unlike the game's, this never calls the chest inventory's open hook func_174889_b, and
        // no override here calls its close hook func_174886_c on closing.
        lowerChestInventory = chestInventory;
        for (int i = 0; i < chestInventory.func_70302_i_(); i++) {
            func_75146_a(new Slot(chestInventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
        for (int i = 0; i < 36; i++) {
            func_75146_a(new Slot(playerInventory, (i + 9) % 36, 8 + i % 9 * 18, 85 + i / 9 * 18));
        }
    }

    public IInventory getLowerChestInventory() {
        return lowerChestInventory;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return lowerChestInventory.func_70300_a(player);
    }

    /** Shift-click: from the chest to the player, or from the player to the chest. */
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = field_75151_b.get(index);
        if (!slot.func_75216_d()) {
            return ItemStack.field_190927_a;
        }
        ItemStack stack = slot.func_75211_c();
        ItemStack copy = stack.func_77946_l();
        int chestSize = lowerChestInventory.func_70302_i_();
        boolean moved = index < chestSize ? func_75135_a(stack, chestSize, field_75151_b.size(), true) : func_75135_a(stack, 0, chestSize, false);
        if (!moved) {
            return ItemStack.field_190927_a;
        }
        if (stack.func_190926_b()) {
            slot.func_75215_d(ItemStack.field_190927_a);
        } else {
            slot.func_75218_e();
        }
        return copy;
    }
}
