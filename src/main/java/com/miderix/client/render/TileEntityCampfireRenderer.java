/*
 * Draws up to four food stacks from the campfire tile as flat, shrunken item models, one in each
 * quarter of the block top; empty slots are skipped.
 */
package com.miderix.client.render;

import com.miderix.tileentity.TileEntityCampfire;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;

public class TileEntityCampfireRenderer extends TileEntitySpecialRenderer<TileEntityCampfire>
{
    @Override
    public void func_192841_a(TileEntityCampfire tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
    {
        // Slots 0 to 3 are read, matching the four quadrant offsets in renderFood.
        for (int i = 0; i < 4; i++)
        {
            ItemStack stack = tile.getFoodStack(i);

            if (!stack.func_190926_b())
            {
                renderFood(stack, x, y, z, i);
            }
        }
    }

    private void renderFood(ItemStack stack, double x, double y, double z, int slot)
    {
        double offsetX = 0.0D;
        double offsetZ = 0.0D;

        // Example: slot 1 lands at x+0.75, z+0.25 after the 0.5 centering; an index outside 0–3
        // would keep zero offsets and draw at the center.
        if (slot == 0)
        {
            offsetX = -0.25D;
            offsetZ = -0.25D;
        }
        else if (slot == 1)
        {
            offsetX = 0.25D;
            offsetZ = -0.25D;
        }
        else if (slot == 2)
        {
            offsetX = -0.25D;
            offsetZ = 0.25D;
        }
        else if (slot == 3)
        {
            offsetX = 0.25D;
            offsetZ = 0.25D;
        }

        // Push and pop isolate each slot's transform so offsets do not pile up across slots.
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x + 0.5D + offsetX, y + 0.48D, z + 0.5D + offsetZ);
        // Rotating 90 degrees about X lays the item flat, 0.48 blocks above the block's base.
        GlStateManager.func_179114_b(90.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179152_a(0.45F, 0.45F, 0.45F);
        Minecraft.func_71410_x().func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.GROUND);
        GlStateManager.func_179121_F();
    }
}
