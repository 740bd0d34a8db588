// Stand-in for Minecraft 1.12.2's IBlockState (not the real class): only what the mod uses.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** One combination of a block's property values; each combination is a single shared object. */
public interface IBlockState {
    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();

    Block func_177230_c();

    default Block getBlock() {
        return func_177230_c();
    }

    default Material func_185904_a() {
        return func_177230_c().getMaterial(this);
    }

    default Material getMaterial() {
        return func_185904_a();
    }

    /** The block's hardness; -1 for unbreakable. */
    default float func_185887_b(World world, BlockPos pos) {
        return func_177230_c().getBlockHardness(this, world, pos);
    }

    default IBlockState func_185907_a(Rotation rotation) {
        return func_177230_c().func_185499_a(this, rotation);
    }

    default boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) {
        return func_177230_c().isSideSolid(this, world, pos, side);
    }
}
