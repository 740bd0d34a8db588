// Stand-in for Minecraft 1.12.2's Render (not the real class): only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Draws an entity; drawing here only binds its texture. */
public abstract class Render<T extends Entity> {
    protected final RenderManager renderManager;

    protected Render(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    protected abstract ResourceLocation func_110775_a(T entity);

    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // Binds the texture here, while the game's base doRender leaves that to subclasses.
        func_110776_a(func_110775_a(entity));
    }

    protected void func_110776_a(ResourceLocation texture) {
        renderManager.renderEngine.func_110577_a(texture);
    }
}
