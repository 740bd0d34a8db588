// Stand-in for Forge 1.12.2's ReflectionHelper (not the real class): only what the mod uses.
package net.minecraftforge.fml.relauncher;

import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

/** Sets a private field, trying each of its names in turn (deobfuscated, then obfuscated). */
public class ReflectionHelper {
    public static <T, E> void setPrivateValue(Class<? super T> type, T instance, E value, String... names) {
        ObfuscationReflectionHelper.setPrivateValue(type, instance, value, names);
    }
}
