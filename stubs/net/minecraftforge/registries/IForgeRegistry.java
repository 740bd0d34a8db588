// Stand-in for Forge 1.12.2's IForgeRegistry (not the real class): only what the mod uses.
package net.minecraftforge.registries;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    /** Registers the entry under its registry name; an entry already under that name is replaced. */
    void register(V value);

    @SuppressWarnings("unchecked")
    default void registerAll(V... values) {
        for (V value : values) {
            register(value);
        }
    }
}
