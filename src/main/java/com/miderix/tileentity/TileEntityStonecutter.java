/*
 * Turns one input item into up to five output stacks, using a recipe chosen by the input and
 * chisel slots, and wears the chisel by one point per operation. Each server tick with a valid
 * recipe and room in every output slot advances progress and two display animation counters; when
 * progress reaches progressTotal, performWork runs. Losing the recipe or the room, or setting the
 * input or chisel slot, resets progress and the animations. The standard inventory interface
 * exposes seven slots and four synced fields to a container screen, and all state is saved to and
 * loaded from NBT.
 */
package com.miderix.tileentity;

import com.miderix.recipes.BTHStonecutterRecipes;
import com.miderix.recipes.BTHStonecutterRecipes.StonecutterRecipe;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class TileEntityStonecutter extends TileEntity implements IInventory, ITickable
{
    /**
     * Slot layout: 0 input, 1 chisel, 2 to 6 outputs, with recipe output index i going to slot 2 +
     * i.
     */
    private static final int INPUT = 0;
    private static final int CHISEL = 1;
    private static final int OUTPUT_START = 2;
    private static final int OUTPUT_COUNT = 5;
    private static final int INVENTORY_SIZE = 7;

    private NonNullList<ItemStack> inventory =
            NonNullList.<ItemStack>func_191197_a(INVENTORY_SIZE, ItemStack.field_190927_a);

    private int progress = 0;
    /**
     * Ticks per operation; a saved value of zero or less loads as 80 rather than this default.
     */
    private int progressTotal = 2000;

    // Анимация пузырьков, шаг каждый тик.
    private int bubbleAnimation = 0;

    // Анимация спирали, шаг каждый второй тик.
    private int spiralAnimation = 0;

    /**
     * Runs only on the server. Progress advances only while the recipe stays valid and its outputs
     * fit, and any interruption drops progress and both animations to zero instead of pausing
     * them.
     */
    @Override
    public void func_73660_a()
    {
        if(this.field_145850_b == null || this.field_145850_b.field_72995_K)
        {
            return;
        }

        StonecutterRecipe recipe = this.getCurrentRecipe();

        if(recipe != null && this.canWork(recipe))
        {
            this.progress++;

            this.updateWorkAnimations();

            if(this.progress >= this.progressTotal)
            {
                // Progress is cleared before performWork, which does not check canWork again and
                // relies on the check made earlier in this tick.
                this.progress = 0;
                this.performWork(recipe);
            }
        }
        else
        {
            this.progress = 0;
            this.bubbleAnimation = 0;
            this.spiralAnimation = 0;
        }
    }

    /**
     * The bubble counter cycles from 0 to 27, one step per working tick. The spiral steps only on
     * even progress values, so it takes 56 working ticks per cycle.
     */
    private void updateWorkAnimations()
    {
        this.bubbleAnimation++;

        if(this.bubbleAnimation >= 28)
        {
            this.bubbleAnimation = 0;
        }

        // Спираль медленнее пузырьков в 2 раза.
        if(this.progress % 2 == 0)
        {
            this.spiralAnimation++;

            if(this.spiralAnimation >= 28)
            {
                this.spiralAnimation = 0;
            }
        }
    }

    public NonNullList<ItemStack> getInventory()
    {
        return this.inventory;
    }

    /**
     * Returns null when no recipe matches, and the tick treats null as idle.
     */
    public StonecutterRecipe getCurrentRecipe()
    {
        return BTHStonecutterRecipes.getRecipe(
                this.inventory.get(INPUT),
                this.inventory.get(CHISEL)
        );
    }

    public boolean isValidChisel(ItemStack stack)
    {
        return BTHStonecutterRecipes.isValidChisel(stack);
    }

    /**
     * Needs the input and chisel present. For each of the five recipe outputs, the matching slot
     * must be empty or hold the same item with equal tags and room for the whole result. The limit
     * is the smaller of the item's max stack and 64, so 60 plus a result of 5 fails for a 64-stack
     * item. getOutputs must hold at least five entries.
     */
    private boolean canWork(StonecutterRecipe recipe)
    {
        if(this.inventory.get(INPUT).func_190926_b())
        {
            return false;
        }

        if(this.inventory.get(CHISEL).func_190926_b())
        {
            return false;
        }

        for(int i = 0; i < OUTPUT_COUNT; i++)
        {
            ItemStack result = recipe.getOutputs().get(i);

            if(result.func_190926_b())
            {
                continue;
            }

            ItemStack output = this.inventory.get(OUTPUT_START + i);

            if(output.func_190926_b())
            {
                continue;
            }

            if(!ItemStack.func_179545_c(output, result))
            {
                return false;
            }

            if(!ItemStack.func_77970_a(output, result))
            {
                return false;
            }

            int limit = Math.min(output.func_77976_d(), this.func_70297_j_());

            if(output.func_190916_E() + result.func_190916_E() > limit)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Uses up one input item and one chisel use, then merges each non-empty recipe output into its
     * slot, copying the result first so the slot gets its own stack.
     */
    private void performWork(StonecutterRecipe recipe)
    {
        ItemStack input = this.inventory.get(INPUT);
        input.func_190918_g(1);

        this.damageChisel();

        for(int i = 0; i < OUTPUT_COUNT; i++)
        {
            ItemStack result = recipe.getOutputs().get(i).func_77946_l();

            if(result.func_190926_b())
            {
                continue;
            }

            int slot = OUTPUT_START + i;
            ItemStack output = this.inventory.get(slot);

            if(output.func_190926_b())
            {
                this.inventory.set(slot, result);
            }
            else
            {
                output.func_190917_f(result.func_190916_E());
            }
        }

        this.func_70296_d();
    }

    /**
     * Chisels that cannot be damaged never wear out. Otherwise damage rises by one, and the chisel
     * is removed when it reaches max damage: with a max of 100, a chisel at 99 disappears on this
     * use.
     */
    private void damageChisel()
    {
        ItemStack chisel = this.inventory.get(CHISEL);

        if(chisel.func_190926_b())
        {
            return;
        }

        if(!chisel.func_77984_f())
        {
            return;
        }

        int damage = chisel.func_77952_i() + 1;

        if(damage >= chisel.func_77958_k())
        {
            this.inventory.set(CHISEL, ItemStack.field_190927_a);
        }
        else
        {
            chisel.func_77964_b(damage);
        }
    }

    public int getProgress()
    {
        return this.progress;
    }

    public int getProgressTotal()
    {
        return this.progressTotal;
    }

    public int getBubbleAnimation()
    {
        return this.bubbleAnimation;
    }

    public int getSpiralAnimation()
    {
        return this.spiralAnimation;
    }

    /**
     * Maps the 0 to 27 counter onto a pixel width, rounding down: with 14 pixels, a counter of 14
     * gives 7.
     */
    public int getBubbleAnimationScaled(int pixels)
    {
        return this.bubbleAnimation * pixels / 28;
    }

    public int getSpiralAnimationScaled(int pixels)
    {
        return this.spiralAnimation * pixels / 28;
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
        ItemStack stack = ItemStackHelper.func_188382_a(this.inventory, index, count);

        // The inventory is marked dirty only when something was actually removed.
        if(!stack.func_190926_b())
        {
            this.func_70296_d();
        }

        return stack;
    }

    @Override
    public ItemStack func_70304_b(int index)
    {
        ItemStack stack = ItemStackHelper.func_188383_a(this.inventory, index);

        if(!stack.func_190926_b())
        {
            this.func_70296_d();
        }

        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack)
    {
        this.inventory.set(index, stack);

        // The stack is stored first and then cut down to 64 if it is larger.
        if(!stack.func_190926_b() && stack.func_190916_E() > this.func_70297_j_())
        {
            stack.func_190920_e(this.func_70297_j_());
        }

        // Any set on the input or chisel slot, even with the same item, restarts progress and the
        // animations.
        if(index == INPUT || index == CHISEL)
        {
            this.progress = 0;
            this.bubbleAnimation = 0;
            this.spiralAnimation = 0;
        }

        this.func_70296_d();
    }

    @Override
    public String func_70005_c_()
    {
        return "container.bth.stonecutter";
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

    /**
     * Usable only while this is still the tile entity at its position and the player is within 8
     * blocks, since 64 is a squared distance.
     */
    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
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
     * Output slots refuse insertion, the chisel slot accepts only what isValidChisel allows, and
     * the input slot accepts anything.
     */
    @Override
    public boolean func_94041_b(int index, ItemStack stack)
    {
        if(index >= OUTPUT_START)
        {
            return false;
        }

        if(index == CHISEL)
        {
            return this.isValidChisel(stack);
        }

        return true;
    }

    /**
     * Fields 0 to 3 are progress, progressTotal, bubble and spiral, numbered for container
     * syncing, and func_174890_g reports four of them. Unknown ids read as 0, and writes to them
     * are ignored.
     */
    @Override
    public int func_174887_a_(int id)
    {
        if(id == 0)
        {
            return this.progress;
        }

        if(id == 1)
        {
            return this.progressTotal;
        }

        if(id == 2)
        {
            return this.bubbleAnimation;
        }

        if(id == 3)
        {
            return this.spiralAnimation;
        }

        return 0;
    }

    @Override
    public void func_174885_b(int id, int value)
    {
        if(id == 0)
        {
            this.progress = value;
        }

        if(id == 1)
        {
            this.progressTotal = value;
        }

        if(id == 2)
        {
            this.bubbleAnimation = value;
        }

        if(id == 3)
        {
            this.spiralAnimation = value;
        }
    }

    @Override
    public int func_174890_g()
    {
        return 4;
    }

    @Override
    public void func_174888_l()
    {
        this.inventory.clear();
    }

    /**
     * Saves the slots, progress and both animation counters, so a reload resumes in the middle of
     * an operation.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);

        ItemStackHelper.func_191282_a(compound, this.inventory);

        compound.func_74768_a("Progress", this.progress);
        compound.func_74768_a("ProgressTotal", this.progressTotal);

        compound.func_74768_a("BubbleAnimation", this.bubbleAnimation);
        compound.func_74768_a("SpiralAnimation", this.spiralAnimation);

        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);

        // Rebuilds the seven-slot list, so any slot absent from the tag loads as empty.
        this.inventory = NonNullList.<ItemStack>func_191197_a(
                this.func_70302_i_(),
                ItemStack.field_190927_a
        );

        ItemStackHelper.func_191283_b(compound, this.inventory);

        this.progress = compound.func_74762_e("Progress");
        this.progressTotal = compound.func_74762_e("ProgressTotal");

        this.bubbleAnimation = compound.func_74762_e("BubbleAnimation");
        this.spiralAnimation = compound.func_74762_e("SpiralAnimation");

        // A tag lacking ProgressTotal reads as 0, which would otherwise let the tick finish an
        // operation on every tick.
        if(this.progressTotal <= 0)
        {
            this.progressTotal = 80;
        }
    }
}
