// Stand-in for Minecraft 1.12.2's Scoreboard (not the real class): only what the mod uses.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

/** Objectives by name, the one shown in each display slot (1 is the sidebar), and scores. */
public class Scoreboard {
    private final Map<String, ScoreObjective> objectives = new HashMap<>();
    private final Map<String, Map<ScoreObjective, Score>> scores = new HashMap<>();
    private final ScoreObjective[] displaySlots = new ScoreObjective[19];

    public ScoreObjective func_96518_b(String name) {
        return objectives.get(name);
    }

    public ScoreObjective func_96535_a(String name, IScoreCriteria criteria) {
        // Names longer than 16 are accepted here; Minecraft throws IllegalArgumentException.
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
        }
        ScoreObjective objective = new ScoreObjective(name);
        objectives.put(name, objective);
        return objective;
    }

    public void func_96530_a(int slot, ScoreObjective objective) {
        displaySlots[slot] = objective;
    }

    public ScoreObjective getObjectiveInDisplaySlot(int slot) {
        return displaySlots[slot];
    }

    /** The entry's score for the objective, made at 0 if it has none yet. */
    public Score func_96529_a(String entry, ScoreObjective objective) {
        // Entry names longer than 40 are accepted here, where Minecraft throws.
        return scores.computeIfAbsent(entry, e -> new HashMap<>()).computeIfAbsent(objective, o -> new Score());
    }
}
