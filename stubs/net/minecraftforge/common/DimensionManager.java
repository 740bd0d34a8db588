// Stand-in for Forge 1.12.2's DimensionManager (not the real class): only what the mod uses.
package net.minecraftforge.common;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;

/** Dimension numbers and their kinds; the overworld (0), the Nether (-1) and the End (1) are there from the start. */
public class DimensionManager {
    private static final Map<Integer, DimensionType> DIMENSIONS = new TreeMap<>();

    static {
        DIMENSIONS.put(0, DimensionType.OVERWORLD);
        DIMENSIONS.put(-1, DimensionType.NETHER);
        DIMENSIONS.put(1, DimensionType.THE_END);
    }

    public static void registerDimension(int id, DimensionType type) {
        if (DIMENSIONS.containsKey(id)) {
            throw new IllegalArgumentException(String.format("Failed to register dimension for id %d, One is already registered", id));
        }
        DIMENSIONS.put(id, type);
    }

    public static DimensionType getProviderType(int id) {
        // An unknown id gives null in this stub; Forge throws IllegalArgumentException.
        return DIMENSIONS.get(id);
    }

    public static Map<Integer, DimensionType> getDimensions() {
        return DIMENSIONS;
    }

    /** A new provider for the dimension, set to its number. */
    public static WorldProvider createProviderFor(int id) {
        DimensionType type = DIMENSIONS.get(id);
        if (type == null) {
            throw new RuntimeException(String.format("No WorldProvider bound for dimension %d", id));
        }
        WorldProvider provider = type.createDimension();
        provider.setDimension(id);
        return provider;
    }
}
