// Stand-in for Forge 1.12.2's RenderGameOverlayEvent (not the real class): only what the mod uses.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

/** The in-game overlay is drawn, part by part; ALL is the whole of it. */
public class RenderGameOverlayEvent extends Event {
    private final ElementType type;

    /**
     * Partial ticks and resolution are dropped here; Forge keeps both.
     */
    public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution, ElementType type) {
        this.type = type;
    }

    public ElementType getType() {
        return type;
    }

    public static enum ElementType {
        ALL;
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(float partialTicks, ScaledResolution resolution, ElementType type) {
            super(partialTicks, resolution, type);
        }
    }
}
