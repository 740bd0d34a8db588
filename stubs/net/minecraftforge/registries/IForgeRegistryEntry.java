// Stand-in for Forge 1.12.2's IForgeRegistryEntry (not the real class): only what the mod uses.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import standin.Host;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    Class<V> getRegistryType();

    public static class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        /** A name without a namespace takes the id of the mod being loaded, as under Forge. */
        public final T setRegistryName(String name) {
            return setRegistryName(name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(Host.activeModId, name));
        }

        public final T setRegistryName(String modid, String name) {
            return setRegistryName(new ResourceLocation(modid, name));
        }

        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name) {
            if (registryName != null) {
                throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
            }
            registryName = name;
            return (T) this;
        }

        public final ResourceLocation getRegistryName() {
            return registryName;
        }

        @SuppressWarnings("unchecked")
        public Class<T> getRegistryType() {
            // Gives the class that directly extends Impl, not its type argument: for a class
            // extending Impl<IRecipe>, Forge gives IRecipe but this gives the class itself.
            Class<?> c = getClass();
            while (c.getSuperclass() != Impl.class) {
                c = c.getSuperclass();
            }
            return (Class<T>) c;
        }
    }
}
