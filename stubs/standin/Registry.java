// Stand-in host code (not part of Forge): one registry of the stand-in, by name and by number.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Entries keep the number they were first given; replacing an entry under the same name keeps
 * its number, as a Forge override does.
 */
public class Registry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, Integer> ids = new LinkedHashMap<>();
    private final List<V> byId = new ArrayList<>();
    private final Class<V> type;
    private final List<ResourceLocation> byMod = new ArrayList<>();

    public Registry(Class<V> type) {
        this.type = type;
    }

    public Class<V> getType() {
        return type;
    }

    @Override
    public void register(V value) {
        ResourceLocation name = value.getRegistryName();
        if (name == null) {
            throw new IllegalArgumentException("Can't register an entry without a registry name: " + value);
        }
        Integer id = ids.get(name);
        if (id == null) {
            ids.put(name, byId.size());
            byId.add(value);
        } else {
            byId.set(id, value);
        }
        if (Host.activeModId != null && !byMod.contains(name)) {
            byMod.add(name);
        }
    }

    /** The names registered while a mod was being loaded, in order. */
    public List<ResourceLocation> getModNames() {
        return byMod;
    }

    public V getValue(ResourceLocation name) {
        Integer id = ids.get(name);
        return id == null ? null : byId.get(id);
    }

    public Collection<V> getValues() {
        return byId;
    }

    public int getId(V value) {
        Integer id = ids.get(value.getRegistryName());
        return id == null || byId.get(id) != value ? -1 : id;
    }

    public V getValue(int id) {
        return id >= 0 && id < byId.size() ? byId.get(id) : null;
    }
}
