// Stand-in for Minecraft 1.12.2's ItemCameraTransforms (not the real class): only what the mod uses.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {
    public static enum TransformType {
        /**
         * The game's enum has more values.
         */
        NONE, GROUND, GUI, FIXED;
    }
}
