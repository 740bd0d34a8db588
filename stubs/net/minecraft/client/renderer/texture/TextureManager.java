// Stand-in for Minecraft 1.12.2's TextureManager (not the real class): only what the mod uses.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Binds textures; here it only keeps the last one bound. */
public class TextureManager {
    private ResourceLocation bound;

    public void func_110577_a(ResourceLocation texture) {
        bound = texture;
    }

    public ResourceLocation getBound() {
        return bound;
    }
}
