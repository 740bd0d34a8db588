/*
 * Runs a fuel-burning alloy furnace that turns five input slots plus a mold into one recipe
 * output, while building up slag that can end in an explosion. Each tick on the qualifying side,
 * it first runs any pending explosion countdown, which halts all other work. It then burns down
 * burnTime, lights a new fuel item only when a recipe can proceed, and advances cookTime until
 * cookTimeTotal, when smeltItem fills the result slot, takes one of each input, wears the mold,
 * may add slag and may start the countdown. Experience builds up in storedExperience until a drop
 * method turns it into orbs. Every counter, including the countdown and its warning flag, goes
 * through NBT so it survives reloads.
 */
package com.miderix.tileentity;

import com.miderix.blocks.BlockIronAlloyFurnace;
import com.miderix.init.ModItems;
import com.miderix.init.ModSounds;
import com.miderix.recipes.BTHIronAlloyFurnaceRecipes;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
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

public class TileEntityIronAlloyFurnace extends TileEntity implements ITickable {

    /**
     * One generator shared by every furnace instance, used for the slag and explosion rolls, sound
     * pitch, particle velocities and rounding of experience.
     */
    private static final Random RANDOM = new Random();

    /**
     * consumeInputs loops from SLOT_INPUT_1 to SLOT_INPUT_5, so the five input indices must stay
     * contiguous and in this order.
     */
    private static final int SLOT_INPUT_1 = 0;
    private static final int SLOT_INPUT_2 = 1;
    private static final int SLOT_INPUT_3 = 2;
    private static final int SLOT_INPUT_4 = 3;
    private static final int SLOT_INPUT_5 = 4;
    private static final int SLOT_MOLD = 5;
    private static final int SLOT_FUEL = 6;
    private static final int SLOT_RESULT = 7;
    private static final int SLOT_SLAG = 8;

    private static final int INVENTORY_SIZE = 9;

    /**
     * Holds INVENTORY_SIZE slots, each starting as the empty stack; func_145839_a replaces the
     * whole list on load.
     */
    private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(INVENTORY_SIZE, ItemStack.field_190927_a);

    /**
     * Ticks left from the current fuel item; currentItemBurnTime keeps the full length of the last
     * fuel lit, and cookTime counts up to cookTimeTotal.
     */
    public int burnTime;
    public int currentItemBurnTime;
    public int cookTime;
    public int cookTimeTotal = 600;

    /**
     * Fractional experience builds up here across smelts until spawnStoredExperience pays it out
     * and zeroes it.
     */
    private float storedExperience;
    /**
     * Counts smelts done with a full slag stack that did not trigger an explosion, and feeds the
     * rising chance in checkExplosion.
     */
    private int fullSlagSmelts;
    /**
     * -1 means no countdown; any value of 0 or more means the furnace is counting down to
     * explodeFurnace.
     */
    private int explosionCountdown = -1;
    private boolean warningPlayed;

    /**
     * These protected hooks hold the tuning values, so a subclass can change timing, sound, slag
     * rate, blast power and item clean-up without touching the tick logic.
     */
    protected int getExplosionWarningTicks() {
        return 20;
    }

    protected SoundEvent getExplosionWarningSound() {
        return ModSounds.CLAY_FURNACE_WARNING;
    }

    protected float getSlagChance() {
        return 0.70F;
    }

    protected float getExplosionPower() {
        return 20.0F;
    }

    protected boolean shouldDestroyDroppedItemsAfterExplosion() {
        return true;
    }

    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // Keeps the same entity when only the block state changes, such as the BURNING toggle from
        // updateBurningState, so inventory and counters are not lost.
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    @Override
    public void func_73660_a() {
        if (field_145850_b == null || field_145850_b.field_72995_K) {
            return;
        }

        // While a countdown is active the furnace neither burns nor cooks for that tick.
        if (handleExplosionCountdown()) {
            return;
        }

        // Read before the decrement so that fuel running out on this tick shows up as a change at
        // the comparison below.
        boolean wasBurning = this.burnTime > 0;

        if (this.burnTime > 0) {
            this.burnTime--;
        }

        ItemStack fuel = this.inventory.get(SLOT_FUEL);
        boolean canSmelt = this.canSmelt();

        // New fuel is lit only once the old fuel is spent and a recipe can proceed, so fuel is not
        // used up while inputs are missing or the output is full. One fuel item gives 8000 ticks,
        // which covers 13 full smelts at 600 ticks each.
        if (this.burnTime <= 0 && canSmelt && !fuel.func_190926_b() && isFuel(fuel)) {
            this.currentItemBurnTime = getFuelTime(fuel);
            this.burnTime = this.currentItemBurnTime;
            fuel.func_190918_g(1);

            if (fuel.func_190916_E() <= 0) {
                this.inventory.set(SLOT_FUEL, ItemStack.field_190927_a);
            }
        }

        // cookTime goes back to 0 whenever fuel or a valid recipe is missing, so partial progress
        // is lost rather than paused.
        if (this.burnTime > 0 && canSmelt) {
            this.cookTime++;

            if (this.cookTime >= this.cookTimeTotal) {
                this.cookTime = 0;
                this.smeltItem();
            }
        } else {
            this.cookTime = 0;
        }

        boolean isBurning = this.burnTime > 0;

        // The block state is rewritten only on a change between burning and not burning, not on
        // every tick.
        if (wasBurning != isBurning) {
            this.updateBurningState(isBurning);
        }

        this.func_70296_d();
    }

    /**
     * Returns false when idle; otherwise returns true on every active tick. After
     * startExplosionCountdown sets 20, the next tick plays the warning and drops to 19, and the
     * tick that brings it from 1 to 0 explodes, 20 ticks after the start.
     */
    private boolean handleExplosionCountdown() {
        if (explosionCountdown < 0) {
            return false;
        }

        if (explosionCountdown == getExplosionWarningTicks() && !warningPlayed) {
            warningPlayed = true;
            field_145850_b.func_184133_a(
                    null,
                    this.field_174879_c,
                    getExplosionWarningSound(),
                    SoundCategory.BLOCKS,
                    1.5F,
                    1.0F
            );
        }

        explosionCountdown--;

        // The countdown is reset before the explosion so no pending state is left once the block
        // is gone.
        if (explosionCountdown <= 0) {
            explosionCountdown = -1;
            warningPlayed = false;
            explodeFurnace();
            return true;
        }

        func_70296_d();
        return true;
    }

    private void startExplosionCountdown() {
        // A countdown already running is not restarted, so more triggers cannot delay the
        // explosion.
        if (explosionCountdown >= 0) {
            return;
        }

        explosionCountdown = getExplosionWarningTicks();
        warningPlayed = false;
        func_70296_d();
    }

    private void updateBurningState(boolean burning) {
        IBlockState state = field_145850_b.func_180495_p(this.field_174879_c);

        // Guards against a block at this position that does not carry the BURNING property.
        if (!(state.func_177230_c() instanceof BlockIronAlloyFurnace)) {
            return;
        }

        field_145850_b.func_180501_a(
                this.field_174879_c,
                state.func_177226_a(BlockIronAlloyFurnace.BURNING, Boolean.valueOf(burning)),
                2
        );
    }

    /**
     * Only a single item, the item form of Blocks.field_150402_ci, counts as fuel; getFuelTime
     * gives it 8000 ticks and anything else 0.
     */
    public static boolean isFuel(ItemStack stack) {
        return !stack.func_190926_b() && stack.func_77973_b() == Item.func_150898_a(Blocks.field_150402_ci);
    }

    private int getFuelTime(ItemStack stack) {
        return isFuel(stack) ? 8000 : 0;
    }

    /**
     * Matches the same slag item that tryAddSlag places into SLOT_SLAG.
     */
    public static boolean isSlagStack(ItemStack stack) {
        return !stack.func_190926_b() && stack.func_77973_b() == ModItems.IMPURE_SLAG;
    }

    /**
     * A stack is a valid mold if it is the mold item of any registered recipe, whatever its wear.
     */
    public static boolean isValidMoldStack(ItemStack stack) {
        // Only the item is compared, so an empty recipe list makes every stack invalid.
        if (stack.func_190926_b()) {
            return false;
        }

        for (BTHIronAlloyFurnaceRecipes.AlloyRecipe recipe : BTHIronAlloyFurnaceRecipes.getRecipes()) {
            if (stack.func_77973_b() == recipe.getMold().func_77973_b()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Passes all five inputs and the mold to the recipe lookup; a null result means no recipe
     * matches the current slots.
     */
    private BTHIronAlloyFurnaceRecipes.AlloyRecipe getMatchingRecipe() {
        return BTHIronAlloyFurnaceRecipes.getMatchingRecipe(
                this.inventory.get(SLOT_INPUT_1),
                this.inventory.get(SLOT_INPUT_2),
                this.inventory.get(SLOT_INPUT_3),
                this.inventory.get(SLOT_INPUT_4),
                this.inventory.get(SLOT_INPUT_5),
                this.inventory.get(SLOT_MOLD)
        );
    }

    private ItemStack getResult() {
        BTHIronAlloyFurnaceRecipes.AlloyRecipe recipe = getMatchingRecipe();

        if (recipe == null) {
            return ItemStack.field_190927_a;
        }

        // Hands back a copy so that later changes to the output slot cannot alter the recipe's
        // stored stack.
        return recipe.getOutput().func_77946_l();
    }

    private float getExperienceForResult(ItemStack result) {
        return BTHIronAlloyFurnaceRecipes.getExperienceForResult(result);
    }

    /**
     * Smelting needs a matching recipe with a non-empty output, a result slot that is empty or
     * holds the same item with room, and a slag slot that is empty or holds slag. For example, 62
     * in the result slot plus an output of 4 exceeds a limit of 64 and is refused.
     */
    private boolean canSmelt() {
        BTHIronAlloyFurnaceRecipes.AlloyRecipe recipe = getMatchingRecipe();

        if (recipe == null) {
            return false;
        }

        ItemStack result = recipe.getOutput();

        if (result.func_190926_b()) {
            return false;
        }

        ItemStack output = this.inventory.get(SLOT_RESULT);

        if (!output.func_190926_b()) {
            if (!ItemStack.func_179545_c(output, result)) {
                return false;
            }

            if (output.func_190916_E() + result.func_190916_E() > output.func_77976_d()) {
                return false;
            }
        }

        ItemStack slag = this.inventory.get(SLOT_SLAG);
        return slag.func_190926_b() || slag.func_77973_b() == ModItems.IMPURE_SLAG;
    }

    private void smeltItem() {
        // Checked again here because the inputs could have changed since the check made at the
        // start of the tick.
        if (!canSmelt()) {
            return;
        }

        // The result is read before consumeInputs, since taking the inputs can stop the recipe
        // from matching.
        ItemStack result = getResult();
        ItemStack output = this.inventory.get(SLOT_RESULT);

        if (output.func_190926_b()) {
            this.inventory.set(SLOT_RESULT, result.func_77946_l());
        } else {
            output.func_190917_f(result.func_190916_E());
        }

        // Experience scales with the output count, so a value of 0.5 per item with an output of 2
        // adds 1.0.
        this.storedExperience += getExperienceForResult(result) * result.func_190916_E();

        this.consumeInputs();
        this.damageMold();
        this.tryAddSlag();
        this.checkExplosion();
        this.func_70296_d();
    }

    /**
     * Takes one item from each of the five input slots, and empties a slot whose count falls to
     * zero.
     */
    private void consumeInputs() {
        for (int i = SLOT_INPUT_1; i <= SLOT_INPUT_5; i++) {
            ItemStack stack = this.inventory.get(i);
            stack.func_190918_g(1);

            if (stack.func_190916_E() <= 0) {
                this.inventory.set(i, ItemStack.field_190927_a);
            }
        }
    }

    private void damageMold() {
        ItemStack mold = this.inventory.get(SLOT_MOLD);

        if (mold.func_190926_b()) {
            return;
        }

        // Adds one point of damage using the world's random source and no player; the mold is
        // removed once its damage reaches the maximum.
        mold.func_96631_a(1, field_145850_b.field_73012_v, null);

        if (mold.func_77952_i() >= mold.func_77958_k()) {
            this.inventory.set(SLOT_MOLD, ItemStack.field_190927_a);
        }
    }

    private void tryAddSlag() {
        // A roll above getSlagChance skips the slag, so with 0.70 about seven smelts in ten add
        // one piece.
        if (RANDOM.nextFloat() > getSlagChance()) {
            return;
        }

        ItemStack slag = this.inventory.get(SLOT_SLAG);

        if (slag.func_190926_b()) {
            this.inventory.set(SLOT_SLAG, new ItemStack(ModItems.IMPURE_SLAG));
            return;
        }

        // A full slag stack takes no more, and canSmelt still allows smelting in that case.
        if (slag.func_77973_b() == ModItems.IMPURE_SLAG && slag.func_190916_E() < slag.func_77976_d()) {
            slag.func_190917_f(1);
        }
    }

    private void checkExplosion() {
        ItemStack slag = this.inventory.get(SLOT_SLAG);

        // Anything short of a stack of 64 slag resets the streak, so only unbroken runs of
        // full-slag smelts build up risk.
        if (slag.func_190926_b() || slag.func_77973_b() != ModItems.IMPURE_SLAG || slag.func_190916_E() < 64) {
            fullSlagSmelts = 0;
            return;
        }

        // Each smelt with a full slag stack raises the chance of an explosion
        float chance = 0.01F + fullSlagSmelts * 0.005F;

        if (RANDOM.nextFloat() <= chance) {
            startExplosionCountdown();
            return;
        }

        fullSlagSmelts++;
    }

    /**
     * The inventory is cleared before the block is removed, so nothing stored in the furnace
     * survives the blast.
     */
    private void explodeFurnace() {
        inventory.clear();
        field_145850_b.func_175698_g(field_174879_c);

        field_145850_b.func_184133_a(
                null,
                field_174879_c,
                ModSounds.CLAY_FURNACE_EXPLODE,
                SoundCategory.BLOCKS,
                1.5F,
                0.8F + RANDOM.nextFloat() * 0.4F
        );

        // The blast is centred on the middle of the block and uses the power from
        // getExplosionPower.
        field_145850_b.func_72876_a(
                null,
                field_174879_c.func_177958_n() + 0.5,
                field_174879_c.func_177956_o() + 0.5,
                field_174879_c.func_177952_p() + 0.5,
                getExplosionPower(),
                true
        );

        double x = field_174879_c.func_177958_n() + 0.5;
        double y = field_174879_c.func_177956_o() + 0.5;
        double z = field_174879_c.func_177952_p() + 0.5;

        for (int i = 0; i < 150; i++) {
            field_145850_b.func_175688_a(
                    EnumParticleTypes.CRIT,
                    x,
                    y,
                    z,
                    (RANDOM.nextDouble() - 0.5D) * 2.0D,
                    RANDOM.nextDouble() * 1.5D,
                    (RANDOM.nextDouble() - 0.5D) * 2.0D
            );
        }

        for (int i = 0; i < 60; i++) {
            field_145850_b.func_175688_a(
                    EnumParticleTypes.EXPLOSION_NORMAL,
                    x,
                    y,
                    z,
                    (RANDOM.nextDouble() - 0.5D) * 1.5D,
                    RANDOM.nextDouble(),
                    (RANDOM.nextDouble() - 0.5D) * 1.5D
            );
        }

        for (int i = 0; i < 8; i++) {
            field_145850_b.func_175688_a(
                    EnumParticleTypes.EXPLOSION_HUGE,
                    x,
                    y,
                    z,
                    0.0D,
                    0.0D,
                    0.0D
            );
        }

        if (!shouldDestroyDroppedItemsAfterExplosion()) {
            return;
        }

        // The box runs from 5 below to 6 above the block position on each axis, an 11-block cube
        // around the furnace, and every item entity inside it is removed.
        AxisAlignedBB box = new AxisAlignedBB(
                field_174879_c.func_177958_n() - 5,
                field_174879_c.func_177956_o() - 5,
                field_174879_c.func_177952_p() - 5,
                field_174879_c.func_177958_n() + 6,
                field_174879_c.func_177956_o() + 6,
                field_174879_c.func_177952_p() + 6
        );

        for (EntityItem item : field_145850_b.func_72872_a(EntityItem.class, box)) {
            item.func_70106_y();
        }
    }
    /**
     * Pays out the stored experience at the player's position, half a block up;
     * dropStoredExperienceAtBlock uses the block centre instead.
     */
    public void dropStoredExperience(EntityPlayer player) {
        if (field_145850_b == null || field_145850_b.field_72995_K) {
            return;
        }

        spawnStoredExperience(
                player.field_70165_t,
                player.field_70163_u + 0.5D,
                player.field_70161_v
        );
    }

    public void dropStoredExperienceAtBlock() {
        if (field_145850_b == null || field_145850_b.field_72995_K) {
            return;
        }

        spawnStoredExperience(
                field_174879_c.func_177958_n() + 0.5D,
                field_174879_c.func_177956_o() + 0.5D,
                field_174879_c.func_177952_p() + 0.5D
        );
    }

    /**
     * Whole points are always paid, and the fractional part adds one more point with a chance
     * equal to its size, so 2.3 pays 3 about 30% of the time. The total is then split into orb
     * sizes by EntityXPOrb until nothing is left, and the store is zeroed so it cannot be paid
     * twice.
     */
    private void spawnStoredExperience(double x, double y, double z) {
        int xp = MathHelper.func_76141_d(storedExperience);
        float fraction = storedExperience - xp;

        if (fraction > 0.0F && RANDOM.nextFloat() < fraction) {
            xp++;
        }

        while (xp > 0) {
            int split = EntityXPOrb.func_70527_a(xp);
            xp -= split;
            field_145850_b.func_72838_d(
                    new EntityXPOrb(
                            field_145850_b,
                            x,
                            y,
                            z,
                            split
                    )
            );
        }

        storedExperience = 0.0F;
        func_70296_d();
    }

    /**
     * Returns the live list, so any change a caller makes goes straight into the furnace's slots.
     */
    public NonNullList<ItemStack> getInventory() {
        return inventory;
    }

    public int getBurnTime() {
        return burnTime;
    }

    public int getCurrentItemBurnTime() {
        return currentItemBurnTime;
    }

    public int getCookTime() {
        return cookTime;
    }

    public int getCookTimeTotal() {
        return cookTimeTotal;
    }

    /**
     * True while fuel ticks remain, even when nothing is cooking.
     */
    public boolean isBurning() {
        return burnTime > 0;
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);

        ItemStackHelper.func_191282_a(compound, inventory);

        compound.func_74768_a("BurnTime", burnTime);
        compound.func_74768_a("CurrentItemBurnTime", currentItemBurnTime);
        compound.func_74768_a("CookTime", cookTime);
        compound.func_74768_a("CookTimeTotal", cookTimeTotal);
        compound.func_74776_a("StoredExperience", storedExperience);
        compound.func_74768_a("FullSlagSmelts", fullSlagSmelts);
        compound.func_74768_a("ExplosionCountdown", explosionCountdown);

        compound.func_74757_a("WarningPlayed", warningPlayed);

        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);

        // A fresh list is built first, so slots missing from the tag end up empty instead of
        // keeping old stacks.
        this.inventory = NonNullList.func_191197_a(INVENTORY_SIZE, ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, inventory);

        this.burnTime = compound.func_74762_e("BurnTime");
        this.currentItemBurnTime = compound.func_74762_e("CurrentItemBurnTime");
        this.cookTime = compound.func_74762_e("CookTime");
        this.cookTimeTotal = compound.func_74762_e("CookTimeTotal");
        this.storedExperience = compound.func_74760_g("StoredExperience");
        this.fullSlagSmelts = compound.func_74762_e("FullSlagSmelts");
        // A missing key falls back to -1; reading it as 0 would make handleExplosionCountdown
        // explode the furnace on the next tick.
        this.explosionCountdown = compound.func_74764_b("ExplosionCountdown") ? compound.func_74762_e("ExplosionCountdown") : -1;

        this.warningPlayed = compound.func_74767_n("WarningPlayed");

        // A saved total of zero or less, including a missing key read as 0, falls back to 200
        // ticks.
        if (this.cookTimeTotal <= 0) {
            this.cookTimeTotal = 200;
        }
    }
}
