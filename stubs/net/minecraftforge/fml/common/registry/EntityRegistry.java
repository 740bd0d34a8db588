// Stand-in for Forge 1.12.2's EntityRegistry (not the real class): only what the mod uses.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** The mod's entities: name, class and network id (tracking and egg colours are not kept). */
public class EntityRegistry {
    private static final List<EntityEntry> ENTRIES = new ArrayList<>();

    public static void registerModEntity(ResourceLocation name, Class<? extends Entity> type, String legacyName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        registerModEntity(name, type, legacyName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates, -1, -1);
    }

    /**
     * Tracking range, update frequency, the velocity flag and egg colours are dropped here; Forge
     * keeps the first three for entity tracking and makes a spawn egg from the colours.
     */
    public static void registerModEntity(ResourceLocation name, Class<? extends Entity> type, String legacyName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
        for (EntityEntry entry : ENTRIES) {
            if (entry.name.equals(name) || (entry.mod == mod && entry.id == id)) {
                throw new IllegalArgumentException("Duplicate entity registration: " + name);
            }
        }
        ENTRIES.add(new EntityEntry(name, type, legacyName, id, mod));
    }

    public static List<EntityEntry> getEntries() {
        return ENTRIES;
    }

    /** The registered name of the entity's class, or the class name for the game's own. */
    public static String getEntityName(Class<? extends Entity> type) {
        for (EntityEntry entry : ENTRIES) {
            if (entry.type == type) {
                return entry.legacyName;
            }
        }
        return type.getSimpleName().replaceFirst("^Entity", "");
    }

    public static final class EntityEntry {
        public final ResourceLocation name;
        public final Class<? extends Entity> type;
        public final String legacyName;
        public final int id;
        public final Object mod;

        EntityEntry(ResourceLocation name, Class<? extends Entity> type, String legacyName, int id, Object mod) {
            this.name = name;
            this.type = type;
            this.legacyName = legacyName;
            this.id = id;
            this.mod = mod;
        }
    }
}
