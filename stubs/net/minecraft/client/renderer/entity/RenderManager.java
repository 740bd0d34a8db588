// Stand-in for Minecraft 1.12.2's RenderManager (not the real class): only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureManager;

public class RenderManager {
    public final TextureManager renderEngine;

    public RenderManager(TextureManager renderEngine) {
        this.renderEngine = renderEngine;
    }
}
