// Stand-in for Minecraft 1.12.2's PropertyDirection (not the real class): only what the mod uses.
package net.minecraft.block.properties;

import com.google.common.base.Predicate;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
    private PropertyDirection(String name, Predicate<EnumFacing> filter) {
        super(name, EnumFacing.class, filter);
    }

    public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
        return new PropertyDirection(name, filter);
    }

    public static PropertyDirection func_177714_a(String name) {
        return new PropertyDirection(name, null);
    }
}
