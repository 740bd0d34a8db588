// Stand-in for Minecraft 1.12.2's RenderItem (not the real class): only what the mod uses.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

/** Renders items; here it keeps the stacks it was asked to render. */
public class RenderItem {
    public final List<ItemStack> rendered = new ArrayList<>();

    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType type) {
        rendered.add(stack);
    }
}
