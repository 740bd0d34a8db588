/*
 * Runs a smoker that turns five input slots into one recipe output, powered by water buckets and
 * only while a lit campfire sits at the adjacent position below. Each tick on the qualifying side
 * counts down waterTime. It then draws a new water bucket, leaving an empty-bucket item in its
 * slot, only when a recipe can proceed and the campfire is lit. Then it advances cookTime to
 * cookTimeTotal and smelts. The lit state of the block follows isBurning, which depends on both
 * the water and the campfire. Experience builds up in storedExperience until dropStoredExperience
 * turns it into orbs, and all counters are saved to NBT.
 */
package com.miderix.tileentity;

import com.miderix.blocks.BlockCampfire;
import com.miderix.blocks.BlockSmoker;
import com.miderix.init.ModBlocks;
import com.miderix.recipes.BTHSmokerRecipes;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class TileEntitySmoker extends TileEntity implements ITickable {

    private static final int SLOT_INPUT_1 = 0;
    private static final int SLOT_INPUT_2 = 1;
    private static final int SLOT_INPUT_3 = 2;
    private static final int SLOT_INPUT_4 = 3;
    private static final int SLOT_INPUT_5 = 4;
    private static final int SLOT_WATER = 5;
    private static final int SLOT_RESULT = 6;

    private static final int INVENTORY_SIZE = 7;

    /**
     * Holds INVENTORY_SIZE slots, each starting as the empty stack; func_145839_a rebuilds it on
     * load.
     */
    private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(INVENTORY_SIZE, ItemStack.field_190927_a);

    /**
     * Ticks of water left from the current bucket, with currentWaterTime keeping the full length;
     * getBurnTime and getCurrentItemBurnTime expose these under burn names.
     */
    public int waterTime;
    public int currentWaterTime;
    public int cookTime;
    public int cookTimeTotal = 600;

    private float storedExperience;

    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // Keeps the same entity across block-state changes such as the LIT toggle, so the
        // inventory is not reset.
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    @Override
    public void func_73660_a() {
        if (field_145850_b == null || field_145850_b.field_72995_K) {
            return;
        }

        // isBurning also checks the campfire, so a campfire going out on its own is enough to flip
        // the block's LIT state.
        boolean wasBurning = this.isBurning();

        // Water keeps counting down even while the campfire is out, although no cooking happens
        // then.
        if (this.waterTime > 0) {
            this.waterTime--;
        }

        boolean canSmelt = this.canSmelt();

        // A bucket is used only when the water is spent, a recipe can proceed, a bucket is present
        // and the campfire is lit. At 600 ticks per bucket, one bucket covers one smelt at the
        // default cookTimeTotal of 600.
        if (this.waterTime <= 0 && canSmelt && this.hasWaterBucket() && this.hasLitCampfireBelow()) {
            this.currentWaterTime = getWaterTime(this.inventory.get(SLOT_WATER));
            this.waterTime = this.currentWaterTime;
            this.consumeWaterBucket();
        }

        // Cooking checks the campfire on every tick; if it goes out, cookTime resets to 0 and
        // progress is lost.
        if (this.waterTime > 0 && canSmelt && this.hasLitCampfireBelow()) {
            this.cookTime++;

            if (this.cookTime >= this.cookTimeTotal) {
                this.cookTime = 0;
                this.smeltItem();
            }
        } else {
            this.cookTime = 0;
        }

        boolean isBurning = this.isBurning();

        // The block state is rewritten only when the lit state actually changes.
        if (wasBurning != isBurning) {
            this.updateBurningState(isBurning);
        }

        this.func_70296_d();
    }

    private void updateBurningState(boolean burning) {
        IBlockState state = field_145850_b.func_180495_p(this.field_174879_c);

        // Guards against a block at this position that lacks the LIT property.
        if (!(state.func_177230_c() instanceof BlockSmoker)) {
            return;
        }

        field_145850_b.func_180501_a(this.field_174879_c, state.func_177226_a(BlockSmoker.LIT, Boolean.valueOf(burning)), 2);
    }

    public static boolean isWaterBucket(ItemStack stack) {
        return !stack.func_190926_b() && stack.func_77973_b() == Items.field_151131_as;
    }

    private boolean hasWaterBucket() {
        return isWaterBucket(this.inventory.get(SLOT_WATER));
    }

    private int getWaterTime(ItemStack stack) {
        return isWaterBucket(stack) ? 600 : 0;
    }

    private void consumeWaterBucket() {
        ItemStack water = this.inventory.get(SLOT_WATER);

        if (!isWaterBucket(water)) {
            return;
        }

        // The water bucket is replaced with a fresh single-item stack of Items.field_151133_ar
        // rather than shrunk.
        this.inventory.set(SLOT_WATER, new ItemStack(Items.field_151133_ar));
    }

    /**
     * Looks at the position from func_177977_b and requires both ModBlocks.CAMPFIRE and LIT set to
     * true; it is asked several times per tick.
     */
    private boolean hasLitCampfireBelow() {
        IBlockState state = field_145850_b.func_180495_p(this.field_174879_c.func_177977_b());

        return state.func_177230_c() == ModBlocks.CAMPFIRE
                && state.func_177229_b(BlockCampfire.LIT).booleanValue();
    }

    /**
     * A null result means no recipe matches the five inputs.
     */
    private BTHSmokerRecipes.SmokerRecipe getMatchingRecipe() {
        return BTHSmokerRecipes.getMatchingRecipe(
                this.inventory.get(SLOT_INPUT_1),
                this.inventory.get(SLOT_INPUT_2),
                this.inventory.get(SLOT_INPUT_3),
                this.inventory.get(SLOT_INPUT_4),
                this.inventory.get(SLOT_INPUT_5)
        );
    }

    private ItemStack getResult() {
        BTHSmokerRecipes.SmokerRecipe recipe = getMatchingRecipe();

        if (recipe == null) {
            return ItemStack.field_190927_a;
        }

        // A copy keeps the registered recipe output from being changed through the result slot.
        return recipe.getOutput().func_77946_l();
    }

    private float getExperienceForResult(ItemStack result) {
        return BTHSmokerRecipes.getExperienceForResult(result);
    }

    /**
     * The result slot must be empty or hold the same item with room; for example, 62 plus an
     * output of 4 exceeds 64 and is refused.
     */
    private boolean canSmelt() {
        BTHSmokerRecipes.SmokerRecipe recipe = getMatchingRecipe();

        if (recipe == null) {
            return false;
        }

        ItemStack result = recipe.getOutput();

        if (result.func_190926_b()) {
            return false;
        }

        ItemStack output = this.inventory.get(SLOT_RESULT);

        if (output.func_190926_b()) {
            return true;
        }

        if (!ItemStack.func_179545_c(output, result)) {
            return false;
        }

        return output.func_190916_E() + result.func_190916_E() <= output.func_77976_d();
    }

    private void smeltItem() {
        if (!canSmelt()) {
            return;
        }

        // The result is read before consumeInputs, since taking the inputs may stop the recipe
        // from matching.
        ItemStack result = getResult();
        ItemStack output = this.inventory.get(SLOT_RESULT);

        if (output.func_190926_b()) {
            this.inventory.set(SLOT_RESULT, result.func_77946_l());
        } else {
            output.func_190917_f(result.func_190916_E());
        }

        // Experience per item is multiplied by the output count.
        this.storedExperience += getExperienceForResult(result) * result.func_190916_E();

        this.consumeInputs();
        this.func_70296_d();
    }

    /**
     * Takes one item from each of the five input slots, and empties a slot whose count reaches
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

    public void dropStoredExperience(EntityPlayer player) {
        if (field_145850_b == null || field_145850_b.field_72995_K) {
            return;
        }

        this.spawnStoredExperience(player.field_70165_t, player.field_70163_u + 0.5D, player.field_70161_v);
    }

    /**
     * Pays whole points and rounds the fractional part up with a chance equal to its size, then
     * splits the total into EntityXPOrb sizes and zeroes the store so it is paid only once.
     */
    private void spawnStoredExperience(double x, double y, double z) {
        int xp = MathHelper.func_76141_d(this.storedExperience);
        float fraction = this.storedExperience - xp;

        if (fraction > 0.0F && field_145850_b.field_73012_v.nextFloat() < fraction) {
            xp++;
        }

        while (xp > 0) {
            int split = EntityXPOrb.func_70527_a(xp);
            xp -= split;
            field_145850_b.func_72838_d(new EntityXPOrb(field_145850_b, x, y, z, split));
        }

        this.storedExperience = 0.0F;
        this.func_70296_d();
    }

    public NonNullList<ItemStack> getInventory() {
        // Returns the live list, so changes made by callers go straight into the smoker's slots.
        return inventory;
    }

    public int getBurnTime() {
        return waterTime;
    }

    public int getCurrentItemBurnTime() {
        return currentWaterTime;
    }

    public int getCookTime() {
        return cookTime;
    }

    public int getCookTimeTotal() {
        return cookTimeTotal;
    }

    public boolean isBurning() {
        // Needs both remaining water and a lit campfire below, so an empty campfire or dry smoker
        // both count as not burning.
        return waterTime > 0 && this.hasLitCampfireBelow();
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);

        ItemStackHelper.func_191282_a(compound, inventory);

        compound.func_74768_a("WaterTime", waterTime);
        compound.func_74768_a("CurrentWaterTime", currentWaterTime);
        compound.func_74768_a("CookTime", cookTime);
        compound.func_74768_a("CookTimeTotal", cookTimeTotal);
        compound.func_74776_a("StoredExperience", storedExperience);

        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);

        // A fresh list means slots missing from the tag load as empty.
        this.inventory = NonNullList.func_191197_a(INVENTORY_SIZE, ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, inventory);

        this.waterTime = compound.func_74762_e("WaterTime");
        this.currentWaterTime = compound.func_74762_e("CurrentWaterTime");
        this.cookTime = compound.func_74762_e("CookTime");
        this.cookTimeTotal = compound.func_74762_e("CookTimeTotal");
        this.storedExperience = compound.func_74760_g("StoredExperience");

        // A missing or non-positive saved total falls back to the default of 600 ticks.
        if (this.cookTimeTotal <= 0) {
            this.cookTimeTotal = 600;
        }
    }
}
