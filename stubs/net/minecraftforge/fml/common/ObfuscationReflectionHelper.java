// Stand-in for Forge 1.12.2's ObfuscationReflectionHelper (not the real class): only what the mod uses.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

/** Sets a private field, trying each of its names in turn (deobfuscated, then obfuscated). */
public class ObfuscationReflectionHelper {
    public static <T, E> void setPrivateValue(Class<? super T> type, T instance, E value, String... names) {
        for (String name : names) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                field.set(instance, value);
                return;
            } catch (NoSuchFieldException e) {
                // try the next name
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new RuntimeException("Unable to locate any field " + String.join(", ", names) + " in " + type.getName());
    }
}
