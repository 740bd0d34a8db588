// Stand-in for Minecraft 1.12.2's BlockPlanks (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockPlanks extends Block {
    public static final PropertyEnum<EnumType> VARIANT = PropertyEnum.func_177709_a("variant", EnumType.class);

    public BlockPlanks() {
        super(Material.field_151575_d);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, VARIANT);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(VARIANT).func_176839_a();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // 7 gives spruce here; Minecraft's byMetadata gives oak for any meta outside 0 to 5.
        return func_176223_P().func_177226_a(VARIANT, EnumType.values()[meta % 6]);
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return func_176201_c(state);
    }

    public static enum EnumType implements IStringSerializable {
        OAK, SPRUCE, BIRCH, JUNGLE, ACACIA, DARK_OAK;

        /** The wood's meta: oak 0 to dark oak 5. */
        public int func_176839_a() {
            return ordinal();
        }

        @Override
        public String func_176610_l() {
            return name().toLowerCase();
        }
    }
}
