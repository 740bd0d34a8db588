// Stand-in for Minecraft 1.12.2's StateMap (not the real class): only what the mod uses.
package net.minecraft.client.renderer.block.statemap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

/** Models named after the block, the variant made of the properties not ignored. */
public class StateMap extends StateMapperBase {
    private final List<IProperty<?>> ignored;

    private StateMap(List<IProperty<?>> ignored) {
        this.ignored = ignored;
    }

    @Override
    protected ModelResourceLocation getModelResourceLocation(IBlockState state) {
        StringBuilder variant = new StringBuilder();
        for (Map.Entry<IProperty<?>, Comparable<?>> e : state.func_177228_b().entrySet()) {
            if (!ignored.contains(e.getKey())) {
                if (variant.length() > 0) {
                    variant.append(',');
                }
                variant.append(e.getKey().getName()).append('=').append(e.getValue());
            }
        }
        // Named only from the registry name, while the game's builder can also set a name property
        // and a suffix.
        return new ModelResourceLocation(state.func_177230_c().getRegistryName(), variant.length() == 0 ? "normal" : variant.toString());
    }

    public static class Builder {
        private final List<IProperty<?>> ignored = new ArrayList<>();

        public Builder func_178442_a(IProperty<?>... properties) {
            ignored.addAll(Arrays.asList(properties));
            return this;
        }

        public StateMap func_178441_a() {
            return new StateMap(ignored);
        }
    }
}
