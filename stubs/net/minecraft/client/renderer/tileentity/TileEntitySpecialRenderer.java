// Stand-in for Minecraft 1.12.2's TileEntitySpecialRenderer (not the real class): only what the mod uses.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

/** Draws a tile entity; nothing is drawn here unless a subclass does it. */
public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
    public void func_192841_a(T tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
    }
}
