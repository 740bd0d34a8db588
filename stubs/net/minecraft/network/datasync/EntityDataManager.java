// Stand-in for Minecraft 1.12.2's EntityDataManager (not the real class): only what the mod uses.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** The values an entity registers under its data parameters. */
public class EntityDataManager {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
    private final Map<Integer, Object> values = new HashMap<>();

    public EntityDataManager(Entity entity) {
    }

    /** A new key, numbered after those of the class's superclasses. */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> type, DataSerializer<T> serializer) {
        // Ids here are a per-class count plus 1000 per class in the chain, uncapped; Minecraft
        // numbers on from the superclass's ids and rejects any above 254.
        int id = NEXT_ID.merge(type, 1, Integer::sum) + 1000 * depth(type);
        return new DataParameter<>(id);
    }

    private static int depth(Class<?> type) {
        int depth = 0;
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            depth++;
        }
        return depth;
    }

    /** Registers the key with its first value. */
    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (values.containsKey(key.id)) {
            throw new IllegalArgumentException("Duplicate id value for " + key.id + "!");
        }
        values.put(key.id, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!values.containsKey(key.id)) {
            throw new IllegalArgumentException("Unregistered data parameter " + key.id);
        }
        return (T) values.get(key.id);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        func_187225_a(key);
        values.put(key.id, value);
    }
}
