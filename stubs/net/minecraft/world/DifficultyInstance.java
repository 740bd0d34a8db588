// Stand-in for Minecraft 1.12.2's DifficultyInstance (not the real class): only what the mod uses.
package net.minecraft.world;

/** The difficulty where a mob spawns. */
public class DifficultyInstance {
    private final EnumDifficulty difficulty;

    public DifficultyInstance(EnumDifficulty difficulty) {
        this.difficulty = difficulty;
    }

    public EnumDifficulty getDifficulty() {
        return difficulty;
    }
}
