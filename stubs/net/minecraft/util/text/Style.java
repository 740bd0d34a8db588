// Stand-in for Minecraft 1.12.2's Style (not the real class): only what the mod uses.
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;

public class Style {
    public Style func_150241_a(ClickEvent event) {
        // The event is dropped; Minecraft's Style stores it.
        return this;
    }
}
