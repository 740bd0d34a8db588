/*
 * Draws the entity by binding one texture and handing the entity and its flag to the model, inside
 * a pushed and popped matrix so the offset and halving scale do not leak into later rendering.
 */
package com.miderix.client.render;

import com.miderix.client.model.ModelVolchok;
import com.miderix.entity.EntityVolchok;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderVolchok extends Render<EntityVolchok>
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("bth", "textures/entity/volchok.png");
    private final ModelVolchok model = new ModelVolchok();

    public RenderVolchok(RenderManager manager)
    {
        super(manager);
    }

    @Override
    public void func_76986_a(EntityVolchok entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y - 0.45D, z);
        // Combined with the 0.0625 per-unit scale passed below, this halving makes each model unit
        // span 1/32 of a block.
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        this.func_110776_a(TEXTURE);
        this.model.renderVolchok(entity, 0.0625F, entity.isDream());
        GlStateManager.func_179121_F();
    }

    @Override
    protected ResourceLocation func_110775_a(EntityVolchok entity)
    {
        return TEXTURE;
    }
}
