// Stand-in for Forge 1.12.2's RenderingRegistry (not the real class): only what the mod uses.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** The entity renderer factories, by entity class. */
public class RenderingRegistry {
    private static final Map<Class<? extends Entity>, IRenderFactory<?>> FACTORIES = new LinkedHashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> type, IRenderFactory<? super T> factory) {
        FACTORIES.put(type, factory);
    }

    public static Map<Class<? extends Entity>, IRenderFactory<?>> getFactories() {
        return FACTORIES;
    }
}
