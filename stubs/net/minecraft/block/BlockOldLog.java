// Stand-in for Minecraft 1.12.2's BlockOldLog (not the real class): only what the mod uses.
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.BlockPlanks.EnumType;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/** Logs of oak, spruce, birch, jungle; their meta is the wood's meta. */
public class BlockOldLog extends BlockLog {
    public static final PropertyEnum<EnumType> field_176301_b = PropertyEnum.func_177708_a("variant", EnumType.class,
            type -> Arrays.asList(EnumType.OAK, EnumType.SPRUCE, EnumType.BIRCH, EnumType.JUNGLE).contains(type));

    public BlockOldLog() {
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176301_b, EnumType.OAK));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176301_b);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Only the wood's bits; Minecraft also packs the log's axis into meta bits 4 and 8.
        return state.func_177229_b(field_176301_b).func_176839_a();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176301_b, EnumType.values()[(meta % 4)]);
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return func_176201_c(state);
    }
}
