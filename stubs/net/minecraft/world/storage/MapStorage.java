// Stand-in for Minecraft 1.12.2's MapStorage (not the real class): only what the mod uses.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

/** Saved data by name. Nothing is read from disk here, so only data set before is found. */
public class MapStorage {
    private final Map<String, WorldSavedData> loaded = new HashMap<>();

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
        WorldSavedData data = loaded.get(name);
        // Data of another class gives null in this stub; Minecraft returns whatever is kept under
        // the name.
        return type.isInstance(data) ? data : null;
    }

    public WorldSavedData getOrLoadData(Class<? extends WorldSavedData> type, String name) {
        return func_75742_a(type, name);
    }

    public void func_75745_a(String name, WorldSavedData data) {
        loaded.put(name, data);
    }

    public void setData(String name, WorldSavedData data) {
        func_75745_a(name, data);
    }
}
