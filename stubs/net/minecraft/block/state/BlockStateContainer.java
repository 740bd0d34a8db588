// Stand-in for Minecraft 1.12.2's BlockStateContainer (not the real class): only what the mod uses.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/** Builds every state of a block up front; the base state takes each property's first value. */
public class BlockStateContainer {
    private final Block block;
    private final List<IProperty<?>> properties = new ArrayList<>();
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new LinkedHashMap<>();

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        // Properties keep the order given; Minecraft's container sorts them by name, which shows
        // in state strings and property lists.
        Collections.addAll(this.properties, properties);
        List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (IProperty<?> property : properties) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.getAllowedValues()) {
                    Map<IProperty<?>, Comparable<?>> grown = new LinkedHashMap<>(combo);
                    grown.put(property, value);
                    next.add(grown);
                }
            }
            combos = next;
        }
        for (Map<IProperty<?>, Comparable<?>> combo : combos) {
            states.put(new HashMap<>(combo), new StateImplementation(ImmutableMap.copyOf(combo)));
        }
    }

    public IBlockState func_177621_b() {
        return states.values().iterator().next();
    }

    public List<IBlockState> getValidStates() {
        return new ArrayList<>(states.values());
    }

    public List<IProperty<?>> getProperties() {
        return properties;
    }

    public Block getBlock() {
        return block;
    }

    private class StateImplementation implements IBlockState {
        private final ImmutableMap<IProperty<?>, Comparable<?>> values;

        StateImplementation(ImmutableMap<IProperty<?>, Comparable<?>> values) {
            this.values = values;
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("Cannot set property " + property.getName() + " as it does not exist in " + block.getRegistryName());
            }
            if (!property.getAllowedValues().contains(value)) {
                throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on block " + block.getRegistryName());
            }
            Map<IProperty<?>, Comparable<?>> wanted = new HashMap<>(values);
            wanted.put(property, value);
            return states.get(wanted);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + block.getRegistryName());
            }
            return (T) values.get(property);
        }

        @Override
        public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() {
            return values;
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public String toString() {
            StringBuilder text = new StringBuilder(String.valueOf(block.getRegistryName()));
            if (!values.isEmpty()) {
                // Each entry prints as the property object's toString and the value's toString, so
                // enum values show as constant names such as DIRT; Minecraft prints name=value
                // pairs with serialized names such as variant=dirt.
                text.append(values.toString().replace('{', '[').replace('}', ']').replace(" ", ""));
            }
            return text.toString();
        }
    }
}
