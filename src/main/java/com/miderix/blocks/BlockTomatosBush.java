/*
 * Defines a four-stage bush that grows on farmland and drops tomatoes and seeds. Age rises one
 * step on a random tick when the light above is at least 9 and a 1 in 7 roll succeeds, or on each
 * accepted bonemeal use until full age. The collision box height and the drops both follow the
 * age, and the age is the whole metadata value.
 */
package com.miderix.blocks;

import com.miderix.init.ModItems;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockTomatosBush extends BlockBush implements IGrowable {

    public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 3);

    /**
     * The boxes are indexed by age and rise from 4/16 to 13/16 of a block in height, so AGE must
     * stay within 0 to 3.
     */
    private static final AxisAlignedBB[] TOMATOS_AABB = {
        new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 0.25D, 0.875D),
        new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 0.4375D, 0.875D),
        new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 0.625D, 0.875D),
        new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 0.8125D, 0.875D)
    };

    public BlockTomatosBush() {
        super();
        func_149663_c("tomatos_bush");
        setRegistryName("tomatos_bush");
        // Random ticks are enabled so that the growth logic in the tick method runs.
        func_149675_a(true);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(AGE, 0));
    }

    public int getMaxAge() { return 3; }

    public int getAge(IBlockState state) { return state.func_177229_b(AGE).intValue(); }

    public IBlockState withAge(int age) {
        // Clamping keeps every caller in range: withAge(5) gives age 3 and withAge(-1) gives age
        // 0, so a growth step at full age cannot produce an invalid state.
        if (age < 0) age = 0;
        if (age > getMaxAge()) age = getMaxAge();
        return func_176223_P().func_177226_a(AGE, Integer.valueOf(age));
    }

    public boolean isMaxAge(IBlockState state) { return getAge(state) >= getMaxAge(); }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return TOMATOS_AABB[getAge(state)];
    }

    @Override
    protected boolean func_185514_i(IBlockState state) {
        return state.func_177230_c() == Blocks.field_150458_ak;
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        // The parent tick runs first and may remove a bush that can no longer stay on its soil.
        super.func_180650_b(worldIn, pos, state, rand);
        // Grows only with enough light above, at a 1 in 7 chance per tick
        if (worldIn.func_175671_l(pos.func_177984_a()) < 9) return;
        int age = getAge(state);
        if (age >= getMaxAge()) return;
        if (rand.nextInt(7) == 0) {
            worldIn.func_180501_a(pos, withAge(age + 1), 2);
        }
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        if (isMaxAge(state)) {
            return ModItems.TOMATO;
        }
        return ModItems.TOMATOS_SEEDS;
    }

    @Override
    public int quantityDropped(IBlockState state, int fortune, Random random) {
        if (isMaxAge(state)) {
            return 1;
        }
        return 1;
    }

	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		int age = getAge(state);
		if (age >= getMaxAge()) {
			drops.add(new ItemStack(ModItems.TOMATO));
			// nextInt(2 + fortune) gives 0 to 1 + fortune, so fortune 0 drops 1 or 2 seeds and
			// fortune 2 drops 1 to 4.
			int seedAmount = 1 + RANDOM.nextInt(2 + fortune);
			drops.add(new ItemStack(ModItems.TOMATOS_SEEDS, seedAmount));
		} else {
			// Immature bushes always give back exactly one seed.
			drops.add(new ItemStack(ModItems.TOMATOS_SEEDS));
		}
	}

    @Override
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        return new ItemStack(ModItems.TOMATOS_SEEDS);
    }

    @Override
    public IBlockState func_176203_a(int meta) { return withAge(meta); }

    @Override
    public int func_176201_c(IBlockState state) { return getAge(state); }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] { AGE });
    }

    @Override
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient) {
        // Bonemeal is only accepted before full age, which keeps the growth step below from
        // reaching past the last stage.
        return !isMaxAge(state);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state) {
        // Every accepted bonemeal use succeeds, so each one adds exactly one age step.
        return true;
    }

    @Override
    public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state) {
        worldIn.func_180501_a(pos, withAge(getAge(state) + 1), 2);
    }

}
