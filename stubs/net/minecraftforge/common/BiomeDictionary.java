// Stand-in for Forge 1.12.2's BiomeDictionary (not the real class): only what the mod uses.
package net.minecraftforge.common;

import net.minecraft.world.biome.Biome;

/** Tags on biomes; nothing here reads them, so they are not kept. */
public class BiomeDictionary {
    /**
     * Forge stores these types per biome for later lookup.
     */
    public static void addTypes(Biome biome, Type... types) {
    }

    public static final class Type {
        public static final Type DRY = new Type();
        public static final Type DEAD = new Type();
        public static final Type HILLS = new Type();
        public static final Type WASTELAND = new Type();

        private Type() {
        }
    }
}
