/*
 * A ticking furnace with four slots: input 0, fuel 1, output 2 and slag 3. It smelts through a
 * recipe table, banks experience, and can blow itself up once slag piles up. Each server tick
 * first runs any pending explosion countdown; otherwise it burns fuel, advances cooking while a
 * smelt is possible, and moves one result into the output after cookTimeTotal ticks. Each smelt
 * may add one slag. While 64 slag sit in slot 3, every smelt rolls a rising chance to start a
 * warning countdown that ends in an explosion destroying the block and its contents. Subclasses
 * tune recipes, slag chance, explosion power, warning length and sound through the protected
 * hooks.
 */
package com.miderix.tileentity;

import com.miderix.blocks.BlockClayFurnace;
import com.miderix.init.ModItems;
import com.miderix.init.ModSounds;
import com.miderix.recipes.BTHClayFurnaceRecipes;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class TileEntityClayFurnace extends TileEntity implements ITickable {
    /**
     * One generator, shared by every furnace instance, drives the slag, explosion, pitch and
     * experience rolls.
     */
    private static final Random RANDOM = new Random();
    private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public int burnTime;
    public int cookTime;
    /**
     * Ticks per smelt. Loading resets it to 200 when the saved value is missing or not positive.
     */
    public int cookTimeTotal = 200;
    /**
     * Fractional experience earned by smelts. One of the drop methods pays it out as orbs and then
     * zeroes it.
     */
    private float storedExperience;
    /**
     * Counts consecutive smelts at full slag that did not start a countdown; each one raises the
     * next trigger chance by 0.005.
     */
    private int fullSlagSmelts;
    /**
     * -1 means no countdown is running. Any value of 0 or more means an explosion is pending and
     * normal operation is paused.
     */
    private int explosionCountdown = -1;
    private boolean warningPlayed;

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    public void func_73660_a() {
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K) {
            return;
        }
        // While a countdown runs, fuel does not burn down and cooking does not advance.
        if (handleExplosionCountdown()) {
            return;
        }
        // Captured before the decrement, so the block's BURNING state changes only on the tick the
        // fire goes out or is lit.
        boolean wasBurning = (this.burnTime > 0);
        if (this.burnTime > 0) {
            this.burnTime--;
        }
        ItemStack fuel = this.inventory.get(1);
        boolean canSmelt = canSmelt();
        // New fuel is taken only when the fire is out and a smelt is possible, so an idle or
        // blocked furnace keeps its fuel. For example, a 1600-tick fuel item covers eight 200-tick
        // smelts.
        if (this.burnTime <= 0 && canSmelt && !fuel.func_190926_b() && isFuel(fuel)) {
            this.burnTime = getFuelTime(fuel);
            fuel.func_190918_g(1);
            if (fuel.func_190916_E() <= 0) {
                this.inventory.set(1, ItemStack.field_190927_a);
            }
        }
        if (this.burnTime > 0 && canSmelt) {
            this.cookTime++;
            if (this.cookTime >= this.cookTimeTotal) {
                this.cookTime = 0;
                smeltItem();
            }
        } else {
            this.cookTime = 0;
        }
        boolean isBurning = (this.burnTime > 0);
        if (wasBurning != isBurning) {
            updateBurningState(isBurning);
        }
        // The tile is marked dirty on every tick that gets this far, whether or not anything
        // changed.
        func_70296_d();
    }

    /**
     * Returns true whenever a countdown is active, so update skips all other work. With 20 warning
     * ticks, the sound plays on the first handled tick, when the value is still 20. The value then
     * steps 19, 18 and so on, and the explosion happens on the 20th handled tick, when it reaches
     * 0.
     */
    private boolean handleExplosionCountdown() {
        if (this.explosionCountdown < 0) {
            return false;
        }
        // warningPlayed keeps the sound from playing a second time if the countdown is reloaded
        // while still at the warning value.
        if (this.explosionCountdown == getExplosionWarningTicks() && !this.warningPlayed) {
            this.warningPlayed = true;
            this.field_145850_b.func_184133_a(null, this.field_174879_c, getExplosionWarningSound(),
                    SoundCategory.BLOCKS, 1.5F, 1.0F);
        }
        this.explosionCountdown--;
        if (this.explosionCountdown <= 0) {
            // Both fields are reset before the explosion, so no further countdown state survives
            // it.
            this.explosionCountdown = -1;
            this.warningPlayed = false;
            explodeFurnace();
            return true;
        }
        func_70296_d();
        return true;
    }

    private void startExplosionCountdown() {
        // An active countdown is never restarted, so repeated triggers cannot lengthen it.
        if (this.explosionCountdown >= 0)
            return;
        this.explosionCountdown = getExplosionWarningTicks();
        this.warningPlayed = false;
        func_70296_d();
    }

    protected int getExplosionWarningTicks() {
        return 20;
    }

    protected SoundEvent getExplosionWarningSound() {
        return ModSounds.CLAY_FURNACE_WARNING;
    }

    /**
     * tryAddSlag adds slag when a random float in [0, 1) is at most this value, so 0.9 gives about
     * a 90% chance per smelt.
     */
    protected float getSlagChance() {
        return 0.9F;
    }

    protected float getExplosionPower() {
        // Passed as the explosion strength. The explosion call's final true argument lets it break
        // blocks.
        return 3.0F;
    }

    protected boolean shouldDestroyDroppedItemsAfterExplosion() {
        return true;
    }

    /**
     * Flag 2 sends the new state to clients without notifying neighbours. Nothing happens if the
     * block here is no longer a clay furnace.
     */
    private void updateBurningState(boolean burning) {
        IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
        if (!(state.func_177230_c() instanceof BlockClayFurnace))
            return;
        this.field_145850_b.func_180501_a(this.field_174879_c, state.func_177226_a(BlockClayFurnace.BURNING,
                Boolean.valueOf(burning)), 2);
    }

    /**
     * Exactly two items count as fuel. getFuelTime returns 1600 or 100 ticks for them, and its 0
     * fallback is never reached for stacks that pass this check.
     */
    private boolean isFuel(ItemStack stack) {
        if (stack.func_190926_b())
            return false;
        Item item = stack.func_77973_b();
        return (item == Items.field_151044_h || item == Items.field_151055_y);
    }

    private int getFuelTime(ItemStack stack) {
        Item item = stack.func_77973_b();
        if (item == Items.field_151044_h)
            return 1600;
        if (item == Items.field_151055_y)
            return 100;
        return 0;
    }

    protected ItemStack getResult(ItemStack input) {
        return BTHClayFurnaceRecipes.getResult(input);
    }

    private float getExperienceForResult(ItemStack result) {
        return BTHClayFurnaceRecipes.getExperienceForResult(result);
    }

    /**
     * A smelt needs a non-empty recipe result and an output slot that is empty, or holds the same
     * item and metadata with room for the whole result. Example: 60 items in a 64-size output with
     * a result of 4 passes (64 ≤ 64), but a result of 5 fails.
     */
    private boolean canSmelt() {
        ItemStack input = this.inventory.get(0);
        ItemStack output = this.inventory.get(2);
        ItemStack result = getResult(input);
        if (result.func_190926_b())
            return false;
        if (output.func_190926_b())
            return true;
        if (!ItemStack.func_179545_c(output, result))
            return false;
        return (output.func_190916_E() + result.func_190916_E() <= output.func_77976_d());
    }

    /**
     * canSmelt is checked again here so that a call made after the slots changed does nothing.
     * Experience grows by the per-item value times the result count: 0.35 per item with 2 results
     * adds 0.7.
     */
    private void smeltItem() {
        if (!canSmelt())
            return;
        ItemStack input = this.inventory.get(0);
        ItemStack output = this.inventory.get(2);
        ItemStack result = getResult(input);
        if (output.func_190926_b()) {
            // The result is copied so the slot does not hold the instance that getResult returned.
            this.inventory.set(2, result.func_77946_l());
        } else {
            output.func_190917_f(result.func_190916_E());
        }
        this.storedExperience += getExperienceForResult(result) * result.func_190916_E();
        input.func_190918_g(1);
        if (input.func_190916_E() <= 0) {
            this.inventory.set(0, ItemStack.field_190927_a);
        }
        // Slag is rolled before the explosion check, so the very smelt that brings slag to 64
        // already rolls for the explosion.
        tryAddSlag();
        checkExplosion();
        func_70296_d();
    }

    private void tryAddSlag() {
        if (RANDOM.nextFloat() > getSlagChance())
            return;
        ItemStack slag = this.inventory.get(3);
        if (slag.func_190926_b()) {
            this.inventory.set(3, new ItemStack(ModItems.IMPURE_SLAG));
            return;
        }
        // Once the slag stack is at its maximum size, or slot 3 holds another item, the roll adds
        // nothing.
        if (slag.func_77973_b() == ModItems.IMPURE_SLAG && slag.func_190916_E() < slag.func_77976_d()) {
            slag.func_190917_f(1);
        }
    }

    /**
     * Any smelt with fewer than 64 slag resets the streak. The chance is 0.01 + 0.005 per earlier
     * miss: 1% at streak 0, 6% at 10, and at streak 198 it reaches 1.0, which always triggers.
     */
    private void checkExplosion() {
        ItemStack slag = this.inventory.get(3);
        if (slag.func_190926_b() || slag.func_77973_b() != ModItems.IMPURE_SLAG || slag.func_190916_E() < 64) {
            this.fullSlagSmelts = 0;
            return;
        }
        float chance = 0.01F + this.fullSlagSmelts * 0.005F;
        if (RANDOM.nextFloat() <= chance) {
            startExplosionCountdown();
            return;
        }
        this.fullSlagSmelts++;
    }

    /**
     * All four slots are emptied first, so their contents are lost rather than recovered. Next the
     * block is removed, then the explosion is created at the block centre.
     */
    private void explodeFurnace() {
        this.inventory.clear();
        this.field_145850_b.func_175698_g(this.field_174879_c);
        // The pitch is randomised between 0.8 and 1.2.
        this.field_145850_b.func_184133_a(null, this.field_174879_c, ModSounds.CLAY_FURNACE_EXPLODE,
                SoundCategory.BLOCKS, 1.5F, 0.8F + RANDOM.nextFloat() * 0.4F);
        this.field_145850_b.func_72876_a(null, this.field_174879_c.func_177958_n() + 0.5D,
                this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D,
                getExplosionPower(), true);
        double x = this.field_174879_c.func_177958_n() + 0.5D;
        double y = this.field_174879_c.func_177956_o() + 0.5D;
        double z = this.field_174879_c.func_177952_p() + 0.5D;
        for (int i = 0; i < 150; i++) {
            this.field_145850_b.func_175688_a(EnumParticleTypes.CRIT, x, y, z, (RANDOM.nextDouble() - 0.5D) * 2.0D,
                    RANDOM.nextDouble() * 1.5D, (RANDOM.nextDouble() - 0.5D) * 2.0D, new int[0]);
        }
        for (int j = 0; j < 60; j++) {
            this.field_145850_b.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, x, y, z,
                    (RANDOM.nextDouble() - 0.5D) * 1.5D, RANDOM.nextDouble(), (RANDOM.nextDouble() - 0.5D) * 1.5D,
                    new int[0]);
        }
        for (int k = 0; k < 8; k++) {
            this.field_145850_b.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, x, y, z, 0.0D, 0.0D, 0.0D, new int[0]);
        }
        if (!shouldDestroyDroppedItemsAfterExplosion())
            return;
        // The box runs from 5 below to 6 above the block's corner coordinates, which is 5.5 blocks
        // each way from the centre. Item entities inside it, including those the explosion just
        // released, are removed.
        AxisAlignedBB box = new AxisAlignedBB(this.field_174879_c.func_177958_n() - 5,
                this.field_174879_c.func_177956_o() - 5, this.field_174879_c.func_177952_p() - 5,
                this.field_174879_c.func_177958_n() + 6, this.field_174879_c.func_177956_o() + 6,
                this.field_174879_c.func_177952_p() + 6);
        for (EntityItem item : this.field_145850_b.func_72872_a(EntityItem.class, box)) {
            item.func_70106_y();
        }
    }

    /**
     * Rounds the stored experience probabilistically: 2.3 gives 2 points, plus 1 more with a 30%
     * chance. The total is split into standard orb sizes, spawned half a block above the player,
     * and the store is cleared.
     */
    public void dropStoredExperience(EntityPlayer player) {
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K)
            return;
        int experience = MathHelper.func_76141_d(this.storedExperience);
        float fraction = this.storedExperience - experience;
        if (fraction > 0.0F && RANDOM.nextFloat() < fraction) {
            experience++;
        }
        while (experience > 0) {
            int orbSize = EntityXPOrb.func_70527_a(experience);
            experience -= orbSize;
            this.field_145850_b.func_72838_d(
                    new EntityXPOrb(this.field_145850_b, player.field_70165_t, player.field_70163_u + 0.5D,
                            player.field_70161_v, orbSize));
        }
        this.storedExperience = 0.0F;
        func_70296_d();
    }

    /**
     * Uses the same rounding and orb splitting as dropStoredExperience, but spawns the orbs at the
     * block centre.
     */
    public void dropStoredExperienceAtBlock() {
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K)
            return;
        int experience = MathHelper.func_76141_d(this.storedExperience);
        float fraction = this.storedExperience - experience;
        if (fraction > 0.0F && RANDOM.nextFloat() < fraction) {
            experience++;
        }
        while (experience > 0) {
            int orbSize = EntityXPOrb.func_70527_a(experience);
            experience -= orbSize;
            this.field_145850_b.func_72838_d(new EntityXPOrb(this.field_145850_b,
                    this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D,
                    this.field_174879_c.func_177952_p() + 0.5D, orbSize));
        }
        this.storedExperience = 0.0F;
        func_70296_d();
    }

    /**
     * Returns the live list; slot indices follow the layout described for the inventory field.
     */
    public NonNullList<ItemStack> getInventory() {
        return this.inventory;
    }

    public int getBurnTime() {
        return this.burnTime;
    }

    public int getCookTime() {
        return this.cookTime;
    }

    public int getCookTimeTotal() {
        return this.cookTimeTotal;
    }

    public boolean isBurning() {
        return (this.burnTime > 0);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        ItemStackHelper.func_191282_a(compound, this.inventory);
        compound.func_74768_a("BurnTime", this.burnTime);
        compound.func_74768_a("CookTime", this.cookTime);
        compound.func_74768_a("CookTimeTotal", this.cookTimeTotal);
        compound.func_74776_a("StoredExperience", this.storedExperience);
        compound.func_74768_a("FullSlagSmelts", this.fullSlagSmelts);
        compound.func_74768_a("ExplosionCountdown", this.explosionCountdown);
        compound.func_74757_a("WarningPlayed", this.warningPlayed);
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // A fresh all-empty list is built so slots absent from the saved data end up empty.
        this.inventory = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, this.inventory);
        this.burnTime = compound.func_74762_e("BurnTime");
        this.cookTime = compound.func_74762_e("CookTime");
        this.cookTimeTotal = compound.func_74762_e("CookTimeTotal");
        this.storedExperience = compound.func_74760_g("StoredExperience");
        this.fullSlagSmelts = compound.func_74762_e("FullSlagSmelts");
        // The missing-key case becomes -1, not 0. A loaded 0 would make handleExplosionCountdown
        // decrement past zero and explode on the next tick.
        this.explosionCountdown = compound.func_74764_b("ExplosionCountdown") ? compound.func_74762_e("ExplosionCountdown") : -1;
        this.warningPlayed = compound.func_74767_n("WarningPlayed");
        // Data without this key reads 0. That would make cookTime (1 ≥ 0) finish a smelt on every
        // tick, so the value is restored to 200.
        if (this.cookTimeTotal <= 0)
            this.cookTimeTotal = 200;
    }
}
