// Stand-in for Forge 1.12.2's Loader (not the real class): only what the mod uses.
package net.minecraftforge.fml.common;

import java.util.HashSet;
import java.util.Set;

/** The mods that are loaded, by id. */
public class Loader {
    private static final Set<String> LOADED = new HashSet<>();

    public static boolean isModLoaded(String modid) {
        return LOADED.contains(modid);
    }

    /** Called by the start for each mod it loads. */
    public static void markLoaded(String modid) {
        LOADED.add(modid);
    }
}
