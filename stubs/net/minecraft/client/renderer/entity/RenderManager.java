// Stand-in for Minecraft 1.12.2's RenderManager (not the real class): only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;

public class RenderManager {
    public final TextureManager renderEngine;
    private final RenderItem itemRenderer;

    public RenderManager(TextureManager renderEngine, RenderItem itemRenderer) {
        this.renderEngine = renderEngine;
        this.itemRenderer = itemRenderer;
    }

    public RenderItem getItemRenderer() {
        return itemRenderer;
    }
}
