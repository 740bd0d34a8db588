// Stand-in for Minecraft 1.12.2's ItemAxe (not the real class): only what the mod uses.
package net.minecraft.item;

/** The axe. */
public class ItemAxe extends ItemTool {
    public ItemAxe(ToolMaterial material, float damage, float speed) {
        // Unlike the game's axe, this one is not fast on every wood, plant or vine material.
        super(damage, speed, material, "axe");
    }
}
