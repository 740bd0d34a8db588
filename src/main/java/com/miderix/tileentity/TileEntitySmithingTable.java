/*
 * A four-slot inventory: slots 0 to 2 are inputs, and slot 3 is an output derived from them
 * through BTHSmithingRecipes. Every change to an input through the IInventory methods recomputes
 * the output, so callers never set it themselves. Taking the output is to be followed by
 * consumeInputs. Saving writes only the inputs, and loading rebuilds the output from them.
 */
package com.miderix.tileentity;

import com.miderix.recipes.BTHSmithingRecipes;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * Holds a template, a base and an ingot. The output slot always shows what those three make,
 * and taking it uses one of each.
 */
public class TileEntitySmithingTable extends TileEntity implements IInventory
{
    /**
     * consumeInputs and the save code loop from TEMPLATE to INGOT. The three inputs must therefore
     * stay contiguous and below OUTPUT.
     */
    private static final int TEMPLATE = 0;
    private static final int BASE = 1;
    private static final int INGOT = 2;
    private static final int OUTPUT = 3;

    private NonNullList<ItemStack> inventory =
            NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);

    /**
     * This returns the live list, not a copy. Writes made through it skip the output recompute.
     */
    public NonNullList<ItemStack> getInventory()
    {
        return this.inventory;
    }

    /**
     * Asks the recipes for the current three inputs on every call. It never reads slot 3.
     */
    public ItemStack getResult()
    {
        return BTHSmithingRecipes.getResult(
                this.inventory.get(TEMPLATE),
                this.inventory.get(BASE),
                this.inventory.get(INGOT)
        );
    }

    /**
     * Called when the output is taken: one template, one base and one ingot are used.
     */
    public void consumeInputs()
    {
        for(int i = TEMPLATE; i <= INGOT; i++)
        {
            this.inventory.get(i).func_190918_g(1);
        }

        // The output is refreshed from the reduced inputs. For example, counts 2, 1 and 3 become
        // 1, 0 and 2, and the output is whatever the recipes give for those.
        this.updateOutput();
        this.func_70296_d();
    }

    private void updateOutput()
    {
        this.inventory.set(OUTPUT, this.getResult());
    }

    @Override
    public int func_70302_i_()
    {
        return this.inventory.size();
    }

    @Override
    public boolean func_191420_l()
    {
        for(ItemStack stack : this.inventory)
        {
            if(!stack.func_190926_b())
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public ItemStack func_70301_a(int index)
    {
        return this.inventory.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count)
    {
        // Takes up to count from the slot. Taking from an input refreshes the output, while taking
        // from the output leaves the refresh to consumeInputs.
        ItemStack stack = ItemStackHelper.func_188382_a(this.inventory, index, count);

        if(index != OUTPUT)
        {
            this.updateOutput();
        }

        this.func_70296_d();
        return stack;
    }

    @Override
    public ItemStack func_70304_b(int index)
    {
        // Empties the slot whole. Removing an input also refreshes the output.
        ItemStack stack = ItemStackHelper.func_188383_a(this.inventory, index);

        if(index != OUTPUT)
        {
            this.updateOutput();
        }

        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack)
    {
        // The stack is stored before it is trimmed, so the trim acts on the stored stack itself. A
        // stack of 70 is kept as 64.
        this.inventory.set(index, stack);

        if(!stack.func_190926_b() && stack.func_190916_E() > this.func_70297_j_())
        {
            stack.func_190920_e(this.func_70297_j_());
        }

        // Setting the output slot does not recompute it, so a value placed there stays until an
        // input changes.
        if(index != OUTPUT)
        {
            this.updateOutput();
        }

        this.func_70296_d();
    }

    @Override
    public String func_70005_c_()
    {
        return "container.bth.smithing_table";
    }

    @Override
    public boolean func_145818_k_()
    {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_()
    {
        return new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
    }

    @Override
    public int func_70297_j_()
    {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        // Usable only while this is still the tile at its position and the player is within 8
        // blocks of the block's centre. The check compares squared distance with 64.
        return this.field_145850_b.func_175625_s(this.field_174879_c) == this
                && player.func_70092_e(
                this.field_174879_c.func_177958_n() + 0.5D,
                this.field_174879_c.func_177956_o() + 0.5D,
                this.field_174879_c.func_177952_p() + 0.5D
        ) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player)
    {
    }

    @Override
    public void func_174886_c(EntityPlayer player)
    {
    }

    /**
     * The output slot never accepts insertion.
     */
    @Override
    public boolean func_94041_b(int index, ItemStack stack)
    {
        // Input slots accept any stack here. Whether it fits a recipe is not checked.
        return index != OUTPUT;
    }

    @Override
    public int func_174887_a_(int id)
    {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value)
    {
    }

    @Override
    public int func_174890_g()
    {
        return 0;
    }

    @Override
    public void func_174888_l()
    {
        // All four slots are cleared, output included.
        this.inventory.clear();
    }

    /**
     * Only the three inputs are saved; the output is worked out again from them.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);

        // A list of OUTPUT, which is 3, slots holds just the inputs, so the saved item list has no
        // entry at index 3.
        NonNullList<ItemStack> inputs = NonNullList.<ItemStack>func_191197_a(OUTPUT, ItemStack.field_190927_a);

        for(int i = TEMPLATE; i <= INGOT; i++)
        {
            inputs.set(i, this.inventory.get(i));
        }

        ItemStackHelper.func_191282_a(compound, inputs);
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);

        // A fresh four-slot list is used, so every slot absent from the save, including the
        // output, starts empty.
        this.inventory = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, this.inventory);
        // The output is then rebuilt from the loaded inputs, standing in for what the save left
        // out.
        this.updateOutput();
    }
}
