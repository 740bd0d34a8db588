// Stand-in for Minecraft 1.12.2's Score (not the real class): only what the mod uses.
package net.minecraft.scoreboard;

public class Score {
    private int scorePoints;

    public int getScorePoints() {
        return scorePoints;
    }

    public void func_96647_c(int points) {
        scorePoints = points;
    }
}
