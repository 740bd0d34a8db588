// Stand-in for Minecraft 1.12.2's ClickEvent (not the real class): only what the mod uses.
package net.minecraft.util.text.event;

/** What clicking a piece of chat does. */
public class ClickEvent {
    private final Action action;
    private final String value;

    public ClickEvent(Action action, String value) {
        this.action = action;
        this.value = value;
    }

    public Action getAction() {
        return action;
    }

    public String getValue() {
        return value;
    }

    public static enum Action {
        OPEN_URL, OPEN_FILE, RUN_COMMAND, SUGGEST_COMMAND;
    }
}
