/*
 * Builds a small five-box model, a thin stem with stacked plates, and spins it about the vertical
 * axis from the entity's age in ticks: steadily when the flag is set, otherwise in a motion that
 * rises and then settles back to rest.
 */
package com.miderix.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelVolchok extends ModelBase
{
    private final ModelRenderer top;

    public ModelVolchok()
    {
        // The texture sheet is 32 by 32 pixels; the offsets below pick regions of it.
        this.field_78090_t = 32;
        this.field_78089_u = 32;

        this.top = new ModelRenderer(this);
        this.top.func_78793_a(0.0F, 24.0F, 0.0F);

        this.top.func_78784_a(0, 16).func_78789_a(0.0F, -9.0F, -1.0F, 1, 9, 1);
        this.top.func_78784_a(0, 12).func_78789_a(-1.0F, -3.0F, -2.0F, 3, 1, 3);
        this.top.func_78784_a(0, 0).func_78789_a(-2.0F, -4.0F, -3.0F, 5, 1, 5);
        this.top.func_78784_a(0, 6).func_78789_a(-2.0F, -5.0F, -3.0F, 5, 1, 5);
        this.top.func_78784_a(12, 12).func_78789_a(-1.0F, -6.0F, -2.0F, 3, 1, 3);
    }

    public void renderVolchok(Entity entity, float scale, boolean dream)
    {
        // Only whole ticks are used, so the angle changes once per tick rather than smoothly
        // between frames.
        float ticks = entity.field_70173_aa;

        if (dream)
        {
            this.top.field_78796_g = ticks * 1.2F;
        }
        else
        {
            // The spin angle is 0.85·t·(1−t/140): 0 at tick 0, peaking at tick 70 (29.75 radians),
            // back to 0 at tick 140, and held there because progress is clamped to 1.
            float progress = MathHelper.func_76131_a(ticks / 140.0F, 0.0F, 1.0F);
            float spin = ticks * 0.85F * (1.0F - progress);
            this.top.field_78796_g = spin;
        }

        // X and Z are zeroed on every call so only the yaw spin affects the drawn pose.
        this.top.field_78795_f = 0.0F;
        this.top.field_78808_h = 0.0F;
        this.top.func_78785_a(scale);
    }
}
