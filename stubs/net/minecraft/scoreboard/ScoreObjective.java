// Stand-in for Minecraft 1.12.2's ScoreObjective (not the real class): only what the mod uses.
package net.minecraft.scoreboard;

public class ScoreObjective {
    private final String name;
    private final IScoreCriteria criteria;
    private String displayName;

    public ScoreObjective(String name, IScoreCriteria criteria) {
        this.name = name;
        this.criteria = criteria;
        this.displayName = name;
    }

    public String getName() {
        return name;
    }

    public IScoreCriteria getCriteria() {
        return criteria;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void func_96681_a(String value) {
        displayName = value;
    }
}
