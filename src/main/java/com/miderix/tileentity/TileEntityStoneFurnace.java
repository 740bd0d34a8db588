/*
 * Smelts items through the stone furnace recipe table while randomly piling impure slag into a
 * fourth slot, and may blow itself up once that slag reaches 64. Each server tick burns down fuel,
 * lights a new fuel item only when a smelt is possible, advances cookTime, and calls smeltItem
 * when cookTime is full. smeltItem banks experience, adds slag and rolls for an explosion. A
 * started explosion runs as a countdown that takes over the tick until explodeFurnace removes the
 * block. Burning state is mirrored into the block's BURNING property, and progress, slag streak
 * and countdown are saved to and loaded from NBT.
 */
package com.miderix.tileentity;

import com.miderix.blocks.BlockStoneFurnace;
import com.miderix.init.ModItems;
import com.miderix.init.ModSounds;
import com.miderix.recipes.BTHStoneFurnaceRecipes;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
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

public class TileEntityStoneFurnace extends TileEntity implements ITickable
{
    /**
     * Shared by every furnace instance; it drives the slag rolls, explosion rolls, explosion
     * pitch, particle spread and the fractional experience roll.
     */
    private static final Random RANDOM = new Random();

    /**
     * Four slots: 0 input, 1 fuel, 2 output, 3 slag. The NBT load rebuilds the list at this same
     * size.
     */
    private NonNullList<ItemStack> inventory =
            NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);

    /**
     * Ticks of fuel left; any value above zero counts as burning, both for isBurning and for the
     * block's BURNING property.
     */
    public int burnTime;
    /**
     * Ticks of smelting progress toward cookTimeTotal; it is reset to zero whenever the furnace is
     * not both burning and able to smelt.
     */
    public int cookTime;
    /**
     * Ticks per smelt; a loaded value of zero or less is replaced by 200.
     */
    public int cookTimeTotal = 200;

    /**
     * Experience earned by smelts but not yet paid out; the fractional part is kept until one of
     * the drop methods rounds it.
     */
    private float storedExperience;

    // Число плавок подряд с полным стаком шлака (64 шт.) без взрыва;
    // каждая такая плавка повышает шанс взрыва.
    private int fullSlagSmelts;

    /**
     * -1 means no explosion is pending; otherwise it holds the ticks left until explodeFurnace
     * runs.
     */
    private int explosionCountdown = -1;
    /**
     * Limits the warning sound to one play per countdown, and is saved so that a reload during a
     * countdown does not replay it.
     */
    private boolean warningPlayed;

    /**
     * Replaces the tile entity only when the block itself changes, so switching the BURNING
     * property in updateBurningState keeps this instance with its inventory and timers.
     */
    @Override
    public boolean shouldRefresh(World world,
                                 BlockPos pos,
                                 IBlockState oldState,
                                 IBlockState newState)
    {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    @Override
    public void func_73660_a()
    {
        // All furnace logic runs only on the server side of a loaded world.
        if(this.field_145850_b == null || this.field_145850_b.field_72995_K)
        {
            return;
        }

        // A pending explosion freezes fuel and smelting completely, so no burn time is spent while
        // it counts down.
        if(this.handleExplosionCountdown())
        {
            return;
        }

        // Captured before this tick's changes, so the block state is updated only when burning
        // switches on or off.
        boolean wasBurning = this.burnTime > 0;

        if(this.burnTime > 0)
        {
            this.burnTime--;
        }

        ItemStack fuel = this.inventory.get(1);

        boolean canSmelt = this.canSmelt();

        // A new fuel item is lit only after the old one is spent and there is something to smelt,
        // so fuel is not used up while idle. Items that isFuel rejects stay in the slot unused.
        if(this.burnTime <= 0 && canSmelt && !fuel.func_190926_b() && this.isFuel(fuel))
        {
            this.burnTime = this.getFuelTime(fuel);
            fuel.func_190918_g(1);

            if(fuel.func_190916_E() <= 0)
            {
                this.inventory.set(1, ItemStack.field_190927_a);
            }
        }

        // Without burn time or a smeltable input, progress drops back to zero instead of pausing.
        if(this.burnTime > 0 && canSmelt)
        {
            this.cookTime++;

            // With cookTimeTotal at 200 and steady fuel, one smelt completes every 200 ticks.
            if(this.cookTime >= this.cookTimeTotal)
            {
                this.cookTime = 0;
                this.smeltItem();
            }
        }
        else
        {
            this.cookTime = 0;
        }

        boolean isBurning = this.burnTime > 0;

        if(wasBurning != isBurning)
        {
            this.updateBurningState(isBurning);
        }

        // The tile entity is marked dirty on every server tick, even when nothing changed.
        this.func_70296_d();
    }

    /**
     * Returns true while a countdown is active, which tells the tick to skip its normal work.
     * Trace with 20 warning ticks: the first call sees 20, plays the warning and drops to 19, and
     * so on, until the twentieth call reaches 0 and runs explodeFurnace.
     */
    private boolean handleExplosionCountdown()
    {
        if(this.explosionCountdown < 0)
        {
            return false;
        }

        // The check comes before the decrement, so the warning plays on the first tick after
        // startExplosionCountdown.
        if(this.explosionCountdown == this.getExplosionWarningTicks()
                && !this.warningPlayed)
        {
            this.warningPlayed = true;

            this.field_145850_b.func_184133_a(
                    null,
                    this.field_174879_c,
                    this.getExplosionWarningSound(),
                    SoundCategory.BLOCKS,
                    1.5F,
                    1.0F
            );
        }

        this.explosionCountdown--;

        if(this.explosionCountdown <= 0)
        {
            // The countdown state is cleared before exploding, so the saved values are already
            // reset when the block is removed.
            this.explosionCountdown = -1;
            this.warningPlayed = false;
            this.explodeFurnace();
            return true;
        }

        this.func_70296_d();
        return true;
    }

    /**
     * Does nothing while a countdown is already running, so repeated triggers cannot restart or
     * extend it.
     */
    private void startExplosionCountdown()
    {
        if(this.explosionCountdown >= 0)
        {
            return;
        }

        this.explosionCountdown = this.getExplosionWarningTicks();
        this.warningPlayed = false;

        this.func_70296_d();
    }

    /**
     * These protected hooks set the countdown length, warning sound, slag chance, explosion power
     * and whether nearby dropped items are removed; subclasses can override them.
     */
    protected int getExplosionWarningTicks()
    {
        return 20;
    }

    protected SoundEvent getExplosionWarningSound()
    {
        return ModSounds.CLAY_FURNACE_WARNING;
    }

    /**
     * The probability, from 0 to 1, that one completed smelt adds a slag item.
     */
    protected float getSlagChance()
    {
        return 0.75F;
    }

    protected float getExplosionPower()
    {
        return 10.0F;
    }

    protected boolean shouldDestroyDroppedItemsAfterExplosion()
    {
        return true;
    }

    /**
     * Flag 2 sends the new state to clients without neighbour block updates. Nothing happens if
     * the block at this position is no longer a stone furnace.
     */
    private void updateBurningState(boolean burning)
    {
        IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);

        if(!(state.func_177230_c() instanceof BlockStoneFurnace))
        {
            return;
        }

        this.field_145850_b.func_180501_a(
                this.field_174879_c,
                state.func_177226_a(BlockStoneFurnace.BURNING, Boolean.valueOf(burning)),
                2
        );
    }

    /**
     * Accepts exactly three items, which getFuelTime maps to 1600, 16000 and 100 burn ticks in the
     * same order.
     */
    private boolean isFuel(ItemStack stack)
    {
        if(stack.func_190926_b())
        {
            return false;
        }

        Item item = stack.func_77973_b();

        return item == Items.field_151044_h
                || item == Item.func_150898_a(Blocks.field_150402_ci)
                || item == Items.field_151055_y;
    }

    /**
     * Returns 0 for anything isFuel rejects; the tick calls this only after isFuel has passed.
     */
    private int getFuelTime(ItemStack stack)
    {
        Item item = stack.func_77973_b();

        if(item == Items.field_151044_h)
        {
            return 1600;
        }

        if(item == Item.func_150898_a(Blocks.field_150402_ci))
        {
            return 16000;
        }

        if(item == Items.field_151055_y)
        {
            return 100;
        }

        return 0;
    }

    protected ItemStack getResult(ItemStack input)
    {
        return BTHStoneFurnaceRecipes.getResult(input);
    }

    private float getExperienceForResult(ItemStack result)
    {
        return BTHStoneFurnaceRecipes.getExperienceForResult(result);
    }

    /**
     * True when the input has a recipe and its whole result fits. An empty output slot always
     * fits; otherwise the items must match and the counts must sum within the output's max stack.
     * For example, 63 plus a result of 2 fails on a 64 stack.
     */
    private boolean canSmelt()
    {
        ItemStack input = this.inventory.get(0);
        ItemStack output = this.inventory.get(2);
        ItemStack result = this.getResult(input);

        if(result.func_190926_b())
        {
            return false;
        }

        if(output.func_190926_b())
        {
            return true;
        }

        if(!ItemStack.func_179545_c(output, result))
        {
            return false;
        }

        return output.func_190916_E() + result.func_190916_E() <= output.func_77976_d();
    }

    /**
     * canSmelt is checked again because the slots may have changed since the tick tested it. A
     * copy of the result goes into an empty output, and the input then loses one item.
     */
    private void smeltItem()
    {
        if(!this.canSmelt())
        {
            return;
        }

        ItemStack input = this.inventory.get(0);
        ItemStack output = this.inventory.get(2);
        ItemStack result = this.getResult(input);

        if(output.func_190926_b())
        {
            this.inventory.set(2, result.func_77946_l());
        }
        else
        {
            output.func_190917_f(result.func_190916_E());
        }

        // Experience is counted per result item: a result of 2 worth 0.35 each adds 0.7.
        this.storedExperience += this.getExperienceForResult(result) * result.func_190916_E();

        input.func_190918_g(1);

        if(input.func_190916_E() <= 0)
        {
            this.inventory.set(0, ItemStack.field_190927_a);
        }

        // Slag is added before the explosion check, so the smelt that brings the slag to 64 also
        // gets its first roll.
        this.tryAddSlag();
        this.checkExplosion();
        this.func_70296_d();
    }

    /**
     * Adds one slag with getSlagChance probability, 75% by default, because rolls above 0.75
     * return early. A different item in slot 3 blocks slag entirely, and a full slag stack stops
     * growing.
     */
    private void tryAddSlag()
    {
        if(RANDOM.nextFloat() > this.getSlagChance())
        {
            return;
        }

        ItemStack slag = this.inventory.get(3);

        if(slag.func_190926_b())
        {
            this.inventory.set(3, new ItemStack(ModItems.IMPURE_SLAG));
            return;
        }

        if(slag.func_77973_b() == ModItems.IMPURE_SLAG
                && slag.func_190916_E() < slag.func_77976_d())
        {
            slag.func_190917_f(1);
        }
    }

    /**
     * Any smelt with fewer than 64 slag resets the streak. At 64 the chance grows by 0.5% per
     * failed roll: 1% on the first roll, 1.5% after one miss, 6% after ten misses.
     */
    private void checkExplosion()
    {
        ItemStack slag = this.inventory.get(3);

        if(slag.func_190926_b()
                || slag.func_77973_b() != ModItems.IMPURE_SLAG
                || slag.func_190916_E() < 64)
        {
            this.fullSlagSmelts = 0;
            return;
        }

        if(slag.func_190916_E() >= 64)
        {
            float chance = 0.01F + this.fullSlagSmelts * 0.005F;

            if(RANDOM.nextFloat() <= chance)
            {
                this.startExplosionCountdown();
            }
            else
            {
                this.fullSlagSmelts++;
            }
        }
    }

    /**
     * The inventory is emptied before the block is removed, so its contents are lost rather than
     * left in the slots.
     */
    private void explodeFurnace()
    {
        this.inventory.clear();
        this.field_145850_b.func_175698_g(this.field_174879_c);

        // Pitch varies at random between 0.8 and 1.2.
        this.field_145850_b.func_184133_a(
                null,
                this.field_174879_c,
                ModSounds.CLAY_FURNACE_EXPLODE,
                SoundCategory.BLOCKS,
                1.5F,
                0.8F + RANDOM.nextFloat() * 0.4F
        );

        this.field_145850_b.func_72876_a(
                null,
                this.field_174879_c.func_177958_n() + 0.5D,
                this.field_174879_c.func_177956_o() + 0.5D,
                this.field_174879_c.func_177952_p() + 0.5D,
                this.getExplosionPower(),
                true
        );

        double x = this.field_174879_c.func_177958_n() + 0.5D;
        double y = this.field_174879_c.func_177956_o() + 0.5D;
        double z = this.field_174879_c.func_177952_p() + 0.5D;

        // Particle bursts: 150 crit sparks spraying up and outward, then 60 smoke puffs, then 8
        // large explosion effects at the centre.
        for(int i = 0; i < 150; i++)
        {
            this.field_145850_b.func_175688_a(
                    EnumParticleTypes.CRIT,
                    x,
                    y,
                    z,
                    (RANDOM.nextDouble() - 0.5D) * 2.0D,
                    RANDOM.nextDouble() * 1.5D,
                    (RANDOM.nextDouble() - 0.5D) * 2.0D
            );
        }

        for(int i = 0; i < 60; i++)
        {
            this.field_145850_b.func_175688_a(
                    EnumParticleTypes.EXPLOSION_NORMAL,
                    x,
                    y,
                    z,
                    (RANDOM.nextDouble() - 0.5D) * 1.5D,
                    RANDOM.nextDouble(),
                    (RANDOM.nextDouble() - 0.5D) * 1.5D
            );
        }

        for(int i = 0; i < 8; i++)
        {
            this.field_145850_b.func_175688_a(
                    EnumParticleTypes.EXPLOSION_HUGE,
                    x,
                    y,
                    z,
                    0.0D,
                    0.0D,
                    0.0D
            );
        }

        if(!this.shouldDestroyDroppedItemsAfterExplosion())
        {
            return;
        }

        // An 11-block cube from five below to six above the block's corner, so item entities
        // within about five blocks, including any thrown by the blast, are removed.
        AxisAlignedBB box = new AxisAlignedBB(
                this.field_174879_c.func_177958_n() - 5,
                this.field_174879_c.func_177956_o() - 5,
                this.field_174879_c.func_177952_p() - 5,
                this.field_174879_c.func_177958_n() + 6,
                this.field_174879_c.func_177956_o() + 6,
                this.field_174879_c.func_177952_p() + 6
        );

        for(EntityItem item : this.field_145850_b.func_72872_a(EntityItem.class, box))
        {
            item.func_70106_y();
        }
    }

    /**
     * Pays out storedExperience as orbs at the player's position, half a block up. The fraction
     * becomes one extra point by chance: 2.3 gives 2 points, or 3 with a 30% probability. Each orb
     * takes the largest standard split of the remaining points until none are left.
     */
    public void dropStoredExperience(EntityPlayer player)
    {
        if(this.field_145850_b == null || this.field_145850_b.field_72995_K)
        {
            return;
        }

        int xp = MathHelper.func_76141_d(this.storedExperience);

        float fraction = this.storedExperience - xp;

        if(fraction > 0.0F && RANDOM.nextFloat() < fraction)
        {
            xp++;
        }

        while(xp > 0)
        {
            int split = EntityXPOrb.func_70527_a(xp);

            xp -= split;

            this.field_145850_b.func_72838_d(
                    new EntityXPOrb(
                            this.field_145850_b,
                            player.field_70165_t,
                            player.field_70163_u + 0.5D,
                            player.field_70161_v,
                            split
                    )
            );
        }

        this.storedExperience = 0.0F;
        this.func_70296_d();
    }

    /**
     * Uses the same rounding and orb splitting as dropStoredExperience, but the orbs appear at the
     * block centre; both methods clear the store afterwards.
     */
    public void dropStoredExperienceAtBlock()
    {
        if(this.field_145850_b == null || this.field_145850_b.field_72995_K)
        {
            return;
        }

        int xp = MathHelper.func_76141_d(this.storedExperience);

        float fraction = this.storedExperience - xp;

        if(fraction > 0.0F && RANDOM.nextFloat() < fraction)
        {
            xp++;
        }

        while(xp > 0)
        {
            int split = EntityXPOrb.func_70527_a(xp);

            xp -= split;

            this.field_145850_b.func_72838_d(
                    new EntityXPOrb(
                            this.field_145850_b,
                            this.field_174879_c.func_177958_n() + 0.5D,
                            this.field_174879_c.func_177956_o() + 0.5D,
                            this.field_174879_c.func_177952_p() + 0.5D,
                            split
                    )
            );
        }

        this.storedExperience = 0.0F;
        this.func_70296_d();
    }

    /**
     * Returns the live list, not a copy, so any change a caller makes alters the furnace's slots
     * directly.
     */
    public NonNullList<ItemStack> getInventory()
    {
        return this.inventory;
    }

    public int getBurnTime()
    {
        return this.burnTime;
    }

    public int getCookTime()
    {
        return this.cookTime;
    }

    public int getCookTimeTotal()
    {
        return this.cookTimeTotal;
    }

    public boolean isBurning()
    {
        return this.burnTime > 0;
    }

    /**
     * Saves the slots together with the timers, slag streak and countdown, so a pending explosion
     * survives a reload.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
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
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);

        // A fresh four-slot list makes any slot missing from the tag load as empty instead of
        // keeping an old stack.
        this.inventory = NonNullList.<ItemStack>func_191197_a(
                4,
                ItemStack.field_190927_a
        );

        ItemStackHelper.func_191283_b(compound, this.inventory);

        this.burnTime = compound.func_74762_e("BurnTime");
        this.cookTime = compound.func_74762_e("CookTime");
        this.cookTimeTotal = compound.func_74762_e("CookTimeTotal");
        this.storedExperience = compound.func_74760_g("StoredExperience");
        this.fullSlagSmelts = compound.func_74762_e("FullSlagSmelts");

        // A tag without the key loads as -1, meaning no pending explosion. A plain read would give
        // 0, which would make the next tick explode the furnace.
        this.explosionCountdown = compound.func_74764_b("ExplosionCountdown") ? compound.func_74762_e("ExplosionCountdown") : -1;
        this.warningPlayed = compound.func_74767_n("WarningPlayed");

        if(this.cookTimeTotal <= 0)
        {
            this.cookTimeTotal = 200;
        }
    }
}
