// Stand-in for Minecraft 1.12.2's PropertyInteger (not the real class): only what the mod uses.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;

public class PropertyInteger implements IProperty<Integer> {
    private final String name;
    private final List<Integer> values = new ArrayList<>();

    private PropertyInteger(String name, int min, int max) {
        this.name = name;
        // Minecraft throws for min below 0 or max not above min; no check here.
        for (int i = min; i <= max; i++) {
            values.add(i);
        }
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<Integer> getAllowedValues() {
        return values;
    }
}
