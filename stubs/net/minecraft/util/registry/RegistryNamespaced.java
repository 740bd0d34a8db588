// Stand-in for Minecraft 1.12.2's RegistryNamespaced (not the real class): only what the mod uses.
package net.minecraft.util.registry;

import java.util.function.Function;

/** A lookup by name over one of the stand-in's registries. */
public class RegistryNamespaced<K, V> {
    private final Function<K, V> lookup;

    public RegistryNamespaced(Function<K, V> lookup) {
        this.lookup = lookup;
    }

    /** The entry under the name, or null. */
    public V func_82594_a(K key) {
        return lookup.apply(key);
    }
}
