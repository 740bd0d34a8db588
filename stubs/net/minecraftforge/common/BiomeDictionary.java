// Stand-in for Forge 1.12.2's BiomeDictionary (not the real class): only what the mod uses.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

/** Tags on biomes. */
public class BiomeDictionary {
    private static final Map<Biome, Set<Type>> TYPES = new HashMap<>();

    public static void addTypes(Biome biome, Type... types) {
        Collections.addAll(TYPES.computeIfAbsent(biome, b -> new LinkedHashSet<>()), types);
    }

    public static boolean hasType(Biome biome, Type type) {
        return getTypes(biome).contains(type);
    }

    public static Set<Type> getTypes(Biome biome) {
        return TYPES.getOrDefault(biome, Collections.emptySet());
    }

    public static final class Type {
        public static final Type HOT = new Type("HOT");
        public static final Type COLD = new Type("COLD");
        public static final Type DRY = new Type("DRY");
        public static final Type DEAD = new Type("DEAD");
        public static final Type HILLS = new Type("HILLS");
        public static final Type WASTELAND = new Type("WASTELAND");

        private final String name;

        private Type(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
