// Stand-in for Minecraft 1.12.2's BlockTallGrass (not the real class): only what the mod uses.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Tall grass: replaceable; it sometimes drops wheat seeds. */
public class BlockTallGrass extends BlockBush implements IGrowable {
    public BlockTallGrass() {
        super(net.minecraft.block.material.Material.field_151582_l);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return rand.nextInt(8) == 0 ? Items.field_151014_N : Items.field_190931_a;
    }

    /**
     * Always false here; in Minecraft bone meal grows grass or fern into a double plant.
     */
    @Override
    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
        return false;
    }

    @Override
    public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) {
        return false;
    }

    @Override
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
    }
}
