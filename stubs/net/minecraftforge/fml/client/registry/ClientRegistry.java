// Stand-in for Forge 1.12.2's ClientRegistry (not the real class): only what the mod uses.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/** The tile entity renderers, by tile entity class. */
public class ClientRegistry {
    private static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> RENDERERS = new LinkedHashMap<>();

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> type, TileEntitySpecialRenderer<? super T> renderer) {
        // The renderer is only recorded here; Forge also hands it to the tile entity render
        // dispatcher.
        RENDERERS.put(type, renderer);
    }

    public static Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> getRenderers() {
        return RENDERERS;
    }
}
