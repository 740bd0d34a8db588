// Stand-in for Minecraft 1.12.2's ModelRenderer (not the real class): only what the mod uses.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/** A part of a model: its boxes, pivot and rotation; rendering it only counts the call. */
public class ModelRenderer {
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public float rotationPointX;
    public float rotationPointY;
    public float rotationPointZ;
    public final List<float[]> cubeList = new ArrayList<>();
    public int renderCount;
    private final ModelBase base;
    private int textureOffsetX;
    private int textureOffsetY;

    public ModelRenderer(ModelBase base) {
        this.base = base;
    }

    public ModelRenderer func_78784_a(int x, int y) {
        textureOffsetX = x;
        textureOffsetY = y;
        return this;
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        cubeList.add(new float[] { x, y, z, width, height, depth, textureOffsetX, textureOffsetY });
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
        rotationPointX = x;
        rotationPointY = y;
        rotationPointZ = z;
    }

    public void func_78785_a(float scale) {
        renderCount++;
    }
}
