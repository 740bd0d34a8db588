// Stand-in for Minecraft 1.12.2's BlockBeetroot (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

/** Grows in four ages, from beetroot seeds. */
public class BlockBeetroot extends BlockCrops {
    public static final PropertyInteger BEETROOT_AGE = PropertyInteger.func_177719_a("age", 0, 3);

    @Override
    protected PropertyInteger getAgeProperty() {
        return BEETROOT_AGE;
    }

    /**
     * Unlike Minecraft's beetroot, growth and bone meal follow the plain crop rules here, not
     * beetroot's slower ones.
     */
    @Override
    public int func_185526_g() {
        return 3;
    }

    @Override
    protected Item func_149866_i() {
        return Items.field_185163_cU;
    }

    @Override
    protected Item func_149865_P() {
        return Items.field_185164_cV;
    }
}
