// Stand-in for Minecraft 1.12.2's ModelBase (not the real class): only what the mod uses.
package net.minecraft.client.model;

/** A model's texture size; its parts are ModelRenderers. */
public class ModelBase {
    public int field_78090_t = 64;
    public int field_78089_u = 32;
}
