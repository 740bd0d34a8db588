/*
 * Draws the arrow entity with the standard arrow geometry and motion, supplying only its own
 * texture from the bth resource domain.
 */
package com.miderix.client.render;

import com.miderix.entity.EntityNephriteArrow;

import net.minecraft.client.renderer.entity.RenderArrow;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderNephriteArrow extends RenderArrow<EntityNephriteArrow>
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("bth", "textures/entity/projectiles/nephrite_arrow.png");

    public RenderNephriteArrow(RenderManager renderManager)
    {
        super(renderManager);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityNephriteArrow entity)
    {
        // Every arrow gets the same texture, whatever its state.
        return TEXTURE;
    }
}
