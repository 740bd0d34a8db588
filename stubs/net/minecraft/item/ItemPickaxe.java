// Stand-in for Minecraft 1.12.2's ItemPickaxe (not the real class): only what the mod uses.
package net.minecraft.item;

/** The pickaxe. */
public class ItemPickaxe extends ItemTool {
    public ItemPickaxe(ToolMaterial material) {
        // Unlike the game's pickaxe, this one is not fast on every rock, iron or anvil material.
        super(1.0F, -2.8F, material, "pickaxe");
    }
}
