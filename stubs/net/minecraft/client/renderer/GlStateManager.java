// Stand-in for Minecraft 1.12.2's GlStateManager (not the real class): only what the mod uses.
package net.minecraft.client.renderer;

/** OpenGL state; nothing is rendered here, so these do nothing. */
public class GlStateManager {
    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }

    public static void func_179137_b(double x, double y, double z) {
    }

    public static void func_179152_a(float x, float y, float z) {
    }
}
