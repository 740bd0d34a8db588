// Stand-in for Minecraft 1.12.2's PropertyEnum (not the real class): only what the mod uses.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T> {
    private final String name;
    private final List<T> values = new ArrayList<>();

    protected PropertyEnum(String name, Class<T> type, Predicate<T> filter) {
        this.name = name;
        // No duplicate-name check here; Minecraft's PropertyEnum throws when two values share a
        // name.
        for (T value : type.getEnumConstants()) {
            if (filter == null || filter.apply(value)) {
                values.add(value);
            }
        }
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> type) {
        return new PropertyEnum<>(name, type, null);
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177708_a(String name, Class<T> type, Predicate<T> filter) {
        return new PropertyEnum<>(name, type, filter);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<T> getAllowedValues() {
        return values;
    }
}
