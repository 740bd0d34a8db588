// Stand-in for Minecraft 1.12.2's BlockCrops (not the real class): only what the mod uses.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * A crop on farmland with an age from 0 to its maximum. Each random tick in light it may age one
 * step; Forge's CropGrowEvent.Pre decides first (DENY stops it, ALLOW forces it).
 */
public class BlockCrops extends BlockBush implements IGrowable {
    public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 7);

    public BlockCrops() {
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(getAgeProperty(), 0));
    }

    protected PropertyInteger getAgeProperty() {
        return AGE;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, getAgeProperty());
    }

    /**
     * Soil alone decides here whether a crop stays; Minecraft's crop also needs light of at least
     * 8 or open sky.
     */
    @Override
    protected boolean func_185514_i(IBlockState state) {
        return state.func_177230_c() == Blocks.field_150458_ak;
    }

    /** The maximum age. */
    public int func_185526_g() {
        return 7;
    }

    public int func_185527_x(IBlockState state) {
        return state.func_177229_b(getAgeProperty());
    }

    public IBlockState func_185528_e(int age) {
        return func_176223_P().func_177226_a(getAgeProperty(), age);
    }

    public boolean isMaxAge(IBlockState state) {
        return func_185527_x(state) >= func_185526_g();
    }

    /** The seed item. */
    protected Item func_149866_i() {
        return Items.field_151014_N;
    }

    /** The crop item. */
    protected Item func_149865_P() {
        return Items.field_151015_O;
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        // Unlike Minecraft, no check first breaks a crop that can no longer stay. Growth uses a
        // fixed one-in-five chance instead of one from the nearby farmland and crops, and no
        // CropGrowEvent.Post follows.
        if (isMaxAge(state) || world.func_175671_l(pos.func_177984_a()) < 9) {
            return;
        }
        BlockEvent.CropGrowEvent.Pre pre = new BlockEvent.CropGrowEvent.Pre(world, pos, state);
        MinecraftForge.EVENT_BUS.post(pre);
        if (pre.getResult() == Event.Result.ALLOW || (pre.getResult() == Event.Result.DEFAULT && rand.nextInt(5) == 0)) {
            world.func_180501_a(pos, func_185528_e(func_185527_x(state) + 1), 2);
        }
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return isMaxAge(state) ? func_149865_P() : func_149866_i();
    }

    /** One seed or crop, and when grown up to three more seeds. */
    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        super.getDrops(drops, world, pos, state, fortune);
        int age = func_185527_x(state);
        Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
        if (age >= func_185526_g()) {
            for (int i = 0; i < 3 + fortune; i++) {
                if (rand.nextInt(2 * func_185526_g()) <= age) {
                    drops.add(new ItemStack(func_149866_i()));
                }
            }
        }
    }

    @Override
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        return new ItemStack(func_149866_i());
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return func_185527_x(state);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_185528_e(meta);
    }

    @Override
    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
        return !isMaxAge(state);
    }

    @Override
    public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) {
        return true;
    }

    /** Bone meal adds two to five ages. */
    @Override
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
        int age = Math.min(func_185527_x(state) + 2 + rand.nextInt(4), func_185526_g());
        world.func_180501_a(pos, func_185528_e(age), 2);
    }
}
