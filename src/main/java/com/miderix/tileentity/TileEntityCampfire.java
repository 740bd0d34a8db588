/*
 * A ticking campfire that goes out on its own and cooks up to four single items in separate slots.
 * On each server tick, a burn counter climbs while the block state's LIT property is true, and the
 * fire is put out after 8400 ticks. Then every occupied slot advances its own timer, whether or
 * not the fire is lit: raw food turns into its cooked form at 4200 ticks and into another fixed
 * item at 4800. Items go in one at a time through addFood and come out through takeFood or
 * takeFoodFromSlot. The three parallel per-slot arrays are saved and restored slot by slot.
 */
package com.miderix.tileentity;

import com.miderix.blocks.BlockCampfire;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityCampfire extends TileEntity implements ITickable {

    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // Returning false when only the state differs keeps this instance, and its food and
        // timers, when the tick itself switches LIT off.
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    /**
     * At 20 ticks per second, 8400 ticks of lit burning is seven minutes.
     */
    private static final int EXTINGUISH_TIME = 8400;
    private static final int COOK_TIME = 4200;
    /**
     * Measured on the same per-slot counter as COOK_TIME, so an item spoils 600 ticks after it
     * finished cooking.
     */
    private static final int ROT_TIME = 4800;
    private static final int SLOT_COUNT = 4;
    /**
     * These three arrays are indexed by slot and kept in step: the stack itself, ticks since it
     * was placed, and whether the cook step has already run.
     */
    private final ItemStack[] food = new ItemStack[SLOT_COUNT];
    private final int[] cookTime = new int[SLOT_COUNT];
    private final boolean[] cooked = new boolean[SLOT_COUNT];
    private int burnTicks = 0;

    public TileEntityCampfire() {
        for (int i = 0; i < SLOT_COUNT; i++) {
            this.food[i] = ItemStack.field_190927_a;
            this.cookTime[i] = 0;
            this.cooked[i] = false;
        }
    }

    public void func_73660_a() {
        // Timers advance only on the server side of a loaded world.
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K) {
            return;
        }
        if (this.field_145850_b.func_180495_p(this.field_174879_c).func_177229_b(BlockCampfire.LIT).booleanValue()) {
            this.burnTicks++;
            if (this.burnTicks >= EXTINGUISH_TIME) {
                // Flag 3 both notifies neighbours and sends the change to clients. burnTicks is
                // reset so that relighting starts a full new burn.
                this.field_145850_b.func_180501_a(this.field_174879_c, this.field_145850_b.func_180495_p(this.field_174879_c).func_177226_a(BlockCampfire.LIT, Boolean.valueOf(false)), 3);
                this.burnTicks = 0;
                func_70296_d();
            }
        }
        // Every slot is updated on every tick, so food on an unlit campfire still cooks and
        // spoils.
        for (int i = 0; i < SLOT_COUNT; i++) {
            updateFoodSlot(i);
        }
    }

    private void updateFoodSlot(int slot) {
        if (this.food[slot].func_190926_b()) {
            return;
        }
        // Worked example: an item placed at tick 0 becomes cooked on its 4200th update and is
        // replaced on its 4800th.
        this.cookTime[slot] = this.cookTime[slot] + 1;
        // The cooked flag makes the conversion happen exactly once per placed item.
        if (!this.cooked[slot] && this.cookTime[slot] >= COOK_TIME) {
            this.food[slot] = getCookedFood(this.food[slot]);
            this.cooked[slot] = true;
            func_70296_d();
        }
        // This branch runs whatever the cooked flag says and keeps the stack count. Since cookTime
        // keeps rising, it repeats on every later tick until the slot is emptied.
        if (this.cookTime[slot] >= ROT_TIME) {
            this.food[slot] = new ItemStack(Items.field_151078_bh, this.food[slot].func_190916_E());
            this.cooked[slot] = true;
            func_70296_d();
        }
    }

    public boolean hasFood() {
        for (int i = 0; i < SLOT_COUNT; i++) {
            if (!this.food[i].func_190926_b()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes exactly one item off the caller's stack and puts it in the lowest empty slot, with
     * fresh timers. Returns false, leaving the stack untouched, for an empty stack, an item
     * isRawMeat rejects, or when all four slots are full.
     */
    public boolean addFood(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        if (!isRawMeat(stack)) {
            return false;
        }
        for (int i = 0; i < SLOT_COUNT; i++) {
            if (this.food[i].func_190926_b()) {
                this.food[i] = stack.func_77979_a(1);
                this.cookTime[i] = 0;
                this.cooked[i] = false;
                func_70296_d();
                return true;
            }
        }
        return false;
    }

    /**
     * Empties the lowest-numbered occupied slot and returns a copy of what it held, resetting that
     * slot's timers. Returns the empty stack when every slot is empty.
     */
    public ItemStack takeFood() {
        for (int i = 0; i < SLOT_COUNT; i++) {
            if (!this.food[i].func_190926_b()) {
                ItemStack result = this.food[i].func_77946_l();
                this.food[i] = ItemStack.field_190927_a;
                this.cookTime[i] = 0;
                this.cooked[i] = false;
                func_70296_d();
                return result;
            }
        }
        return ItemStack.field_190927_a;
    }

    public ItemStack takeFoodFromSlot(int slot) {
        // Out-of-range indices and empty slots return the empty stack and change nothing.
        if (slot < 0 || slot >= SLOT_COUNT) {
            return ItemStack.field_190927_a;
        }
        if (this.food[slot].func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        ItemStack result = this.food[slot].func_77946_l();
        this.food[slot] = ItemStack.field_190927_a;
        this.cookTime[slot] = 0;
        this.cooked[slot] = false;
        func_70296_d();
        return result;
    }

    public ItemStack getFoodStack(int slot) {
        if (slot < 0 || slot >= SLOT_COUNT) {
            return ItemStack.field_190927_a;
        }
        // Returns the live stack, not a copy, so changes made by the caller alter the slot.
        return this.food[slot];
    }

    /**
     * Exposes the backing array itself, so writes to it bypass addFood and do not mark the tile
     * dirty.
     */
    public ItemStack[] getFoodStacks() {
        return this.food;
    }

    private boolean isRawMeat(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        // Of the raw fish, only cod (0) and salmon (1) have a cooked form.
        return (stack.func_77973_b() == Items.field_151082_bd || stack.func_77973_b() == Items.field_151147_al || stack.func_77973_b() == Items.field_151076_bf || stack.func_77973_b() == Items.field_179561_bm || stack.func_77973_b() == Items.field_179558_bo || (stack.func_77973_b() == Items.field_151115_aP && stack.func_77960_j() < 2));
    }

    /**
     * Each accepted raw item maps to one cooked item. For fish, the metadata is carried over so
     * each fish kind cooks to its matching variant. Anything unmatched comes back as an unchanged
     * copy.
     */
    private ItemStack getCookedFood(ItemStack stack) {
        if (stack.func_77973_b() == Items.field_151082_bd) {
            return new ItemStack(Items.field_151083_be);
        }
        if (stack.func_77973_b() == Items.field_151147_al) {
            return new ItemStack(Items.field_151157_am);
        }
        if (stack.func_77973_b() == Items.field_151076_bf) {
            return new ItemStack(Items.field_151077_bg);
        }
        if (stack.func_77973_b() == Items.field_179561_bm) {
            return new ItemStack(Items.field_179557_bn);
        }
        if (stack.func_77973_b() == Items.field_179558_bo) {
            return new ItemStack(Items.field_179559_bp);
        }
        if (stack.func_77973_b() == Items.field_151115_aP) {
            return new ItemStack(Items.field_179566_aV, 1, stack.func_77960_j());
        }
        return stack.func_77946_l();
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        // Timers and flags are written for all four slots, but a Food key is written only for
        // occupied ones.
        compound.func_74768_a("BurnTicks", this.burnTicks);
        for (int i = 0; i < SLOT_COUNT; i++) {
            compound.func_74768_a("CookTime" + i, this.cookTime[i]);
            compound.func_74757_a("Cooked" + i, this.cooked[i]);
            if (!this.food[i].func_190926_b()) {
                compound.func_74782_a("Food" + i, this.food[i].func_77955_b(new NBTTagCompound()));
            }
        }
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // Missing integer and boolean keys read as 0 and false. A slot with no Food key is set to
        // empty, clearing anything it held before loading.
        this.burnTicks = compound.func_74762_e("BurnTicks");
        for (int i = 0; i < SLOT_COUNT; i++) {
            this.cookTime[i] = compound.func_74762_e("CookTime" + i);
            this.cooked[i] = compound.func_74767_n("Cooked" + i);
            if (compound.func_74764_b("Food" + i)) {
                this.food[i] = new ItemStack(compound.func_74775_l("Food" + i));
            } else {
                this.food[i] = ItemStack.field_190927_a;
            }
        }
    }
}
