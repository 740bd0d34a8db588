// Stand-in for Minecraft 1.12.2's RenderTippedArrow (not the real class): only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.util.ResourceLocation;

/** The plain arrow's renderer. */
public class RenderTippedArrow extends RenderArrow<EntityTippedArrow> {
    public static final ResourceLocation RES_ARROW = new ResourceLocation("textures/entity/projectiles/arrow.png");

    public RenderTippedArrow(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityTippedArrow entity) {
        return RES_ARROW;
    }
}
