// Stand-in for Minecraft 1.12.2's BlockDirt (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockDirt extends Block {
    public static final PropertyEnum<DirtType> field_176386_a = PropertyEnum.func_177709_a("variant", DirtType.class);

    public BlockDirt() {
        super(Material.field_151578_c);
        func_149711_c(0.5F);
        func_149672_a(SoundType.field_185849_b);
        setHarvestLevel("shovel", 0);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176386_a);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176386_a).ordinal();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // 4 gives coarse dirt here; Minecraft's byMetadata gives dirt for any meta outside 0 to 2.
        return func_176223_P().func_177226_a(field_176386_a, DirtType.values()[meta % 3]);
    }

    /** Podzol drops plain dirt; dirt and coarse dirt drop themselves. */
    @Override
    public int func_180651_a(IBlockState state) {
        DirtType type = state.func_177229_b(field_176386_a);
        return type == DirtType.PODZOL ? 0 : type.ordinal();
    }

    public static enum DirtType implements IStringSerializable {
        DIRT, COARSE_DIRT, PODZOL;

        @Override
        public String func_176610_l() {
            return name().toLowerCase();
        }
    }
}
