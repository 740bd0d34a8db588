// Stand-in for Minecraft 1.12.2's ScoreObjective (not the real class): only what the mod uses.
package net.minecraft.scoreboard;

public class ScoreObjective {
    private final String name;
    private String displayName;

    public ScoreObjective(String name) {
        this.name = name;
        this.displayName = name;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void func_96681_a(String value) {
        // Unlike Minecraft, no scoreboard is notified here.
        displayName = value;
    }
}
