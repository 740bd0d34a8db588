// Stand-in for Minecraft 1.12.2's ModelRenderer (not the real class): only what the mod uses.
package net.minecraft.client.model;

/** A part of a model: its rotation; its boxes, pivot and rendering are not kept. */
public class ModelRenderer {
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;

    public ModelRenderer(ModelBase base) {
    }

    public ModelRenderer func_78784_a(int x, int y) {
        return this;
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
    }

    public void func_78785_a(float scale) {
    }
}
