// Stand-in for Minecraft 1.12.2's ClickEvent (not the real class): only what the mod uses.
package net.minecraft.util.text.event;

/** What clicking a piece of chat does. */
public class ClickEvent {
    /**
     * Both arguments are dropped; Minecraft's ClickEvent keeps them.
     */
    public ClickEvent(Action action, String value) {
    }

    public static enum Action {
        OPEN_URL, OPEN_FILE, RUN_COMMAND, SUGGEST_COMMAND;
    }
}
