// Stand-in for Minecraft 1.12.2's ItemSpade (not the real class): only what the mod uses.
package net.minecraft.item;

/** The shovel. */
public class ItemSpade extends ItemTool {
    public ItemSpade(ToolMaterial material) {
        // Using it on grass makes no grass path here, unlike the game's shovel.
        super(1.5F, -3.0F, material, "shovel");
    }
}
