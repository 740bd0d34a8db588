// Stand-in for Minecraft 1.12.2's I18n (not the real class): only what the mod uses.
package net.minecraft.client.resources;

import net.minecraft.util.text.translation.LanguageMap;

/** The client's translations, from the lang files on the classpath. */
public class I18n {
    public static String func_135052_a(String key, Object... args) {
        return LanguageMap.translate(key, args);
    }

    public static boolean hasKey(String key) {
        return LanguageMap.has(key);
    }
}
