/*
 * Presents the item list of one of eight tile entity types as an IInventory, so slots and
 * containers can work with tiles that only expose getInventory. Each slot call looks the list up
 * again through getInv, which picks the tile's type with instanceof. Each change then goes through
 * func_70296_d to the matching tile. The wrapper keeps no items of its own: it has no field
 * values, accepts every item, allows every player and reports a fixed name.
 */
package com.miderix.gui;

import com.miderix.tileentity.TileEntityBarrel;
import com.miderix.tileentity.TileEntityClayFurnace;
import com.miderix.tileentity.TileEntityFridge;
import com.miderix.tileentity.TileEntityIronAlloyFurnace;
import com.miderix.tileentity.TileEntitySmithingTable;
import com.miderix.tileentity.TileEntitySmoker;
import com.miderix.tileentity.TileEntityStoneFurnace;
import com.miderix.tileentity.TileEntityStonecutter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class InventoryWrapper implements IInventory {
    private final Object tile;

    /**
     * Any object is accepted here; a type outside the eight only fails on the first slot access,
     * with an IllegalStateException from getInv.
     */
    public InventoryWrapper(Object tile) {
        this.tile = tile;
    }

    /**
     * The first matching instanceof wins, and the set calls below write into whatever list
     * getInventory returns.
     */
    private NonNullList<ItemStack> getInv() {
        if (tile instanceof TileEntityClayFurnace) {
            return ((TileEntityClayFurnace) tile).getInventory();
        } else if (tile instanceof TileEntitySmoker) {
            return ((TileEntitySmoker) tile).getInventory();
        } else if (tile instanceof TileEntityStonecutter) {
            return ((TileEntityStonecutter) tile).getInventory();
        } else if (tile instanceof TileEntityIronAlloyFurnace) {
            return ((TileEntityIronAlloyFurnace) tile).getInventory();
        } else if (tile instanceof TileEntityStoneFurnace) {
            return ((TileEntityStoneFurnace) tile).getInventory();
        } else if (tile instanceof TileEntitySmithingTable) {
            return ((TileEntitySmithingTable) tile).getInventory();
        } else if (tile instanceof TileEntityBarrel) {
            return ((TileEntityBarrel) tile).getInventory();
        } else if (tile instanceof TileEntityFridge) {
            return ((TileEntityFridge) tile).getInventory();
        }

        throw new IllegalStateException("Unknown tile entity: " + tile);
    }

    @Override
    public int func_70302_i_() {
        return getInv().size();
    }

    @Override
    public boolean func_191420_l() {
        return getInv().stream().allMatch(ItemStack::func_190926_b);
    }

    @Override
    public ItemStack func_70301_a(int index) {
        // Indexes outside the list raise an IndexOutOfBoundsException from the list.
        return getInv().get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        // The stack in the slot is shrunk in place by func_77979_a, and only the part it returns
        // leaves. An empty slot returns the shared empty stack without marking the tile.
        ItemStack stack = getInv().get(index);
        if (stack.func_190926_b()) {
            return ItemStack.field_190927_a;
        }

        ItemStack result = stack.func_77979_a(count);
        func_70296_d();
        return result;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = getInv().get(index);
        if (stack.func_190926_b()) {
            return ItemStack.field_190927_a;
        }

        // The slot is emptied and the same stack object is handed back whole.
        getInv().set(index, ItemStack.field_190927_a);
        func_70296_d();
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // A NonNullList refuses null, so null is turned into the empty stack, which clears the
        // slot.
        if (stack == null) {
            stack = ItemStack.field_190927_a;
        }
        getInv().set(index, stack);
        func_70296_d();
    }

    @Override
    public int func_70297_j_() {
        // A single limit of 64 for every slot, whatever the tile.
        return 64;
    }

    @Override
    public void func_70296_d() {
        // These are separate ifs, not else-if, so every matching type is notified. An unknown type
        // is ignored here instead of throwing as getInv does.
        if (tile instanceof TileEntityClayFurnace) {
            ((TileEntityClayFurnace) tile).func_70296_d();
        }
        if (tile instanceof TileEntityStoneFurnace) {
            ((TileEntityStoneFurnace) tile).func_70296_d();
        }
        if (tile instanceof TileEntityIronAlloyFurnace) {
            ((TileEntityIronAlloyFurnace) tile).func_70296_d();
        }
        if (tile instanceof TileEntityStonecutter) {
            ((TileEntityStonecutter) tile).func_70296_d();
        }
        if (tile instanceof TileEntitySmithingTable) {
            ((TileEntitySmithingTable) tile).func_70296_d();
        }
        if (tile instanceof TileEntitySmoker) {
            ((TileEntitySmoker) tile).func_70296_d();
        }
        if (tile instanceof TileEntityBarrel) {
            ((TileEntityBarrel) tile).func_70296_d();
        }
        if (tile instanceof TileEntityFridge) {
            ((TileEntityFridge) tile).func_70296_d();
        }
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

    /**
     * There are no synced fields, so reads give 0, writes are ignored and the count below is 0.
     */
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
        getInv().clear();
        func_70296_d();
    }

    @Override
    public String func_70005_c_() {
        // The same fixed name is returned for every tile type, and func_145818_k_ reports it as
        // not custom.
        return "generic_inventory";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentString(func_70005_c_());
    }
}
