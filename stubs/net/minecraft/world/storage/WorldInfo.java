// Stand-in for Minecraft 1.12.2's WorldInfo (not the real class): only what the mod uses.
package net.minecraft.world.storage;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.GameType;

/** What a save holds about a world: seed, game type, hardcore, difficulty, weather, spawn, rules. */
public class WorldInfo {
    private final long seed;
    private GameType gameType;
    private boolean hardcore;
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    private boolean difficultyLocked;
    private boolean raining;
    private boolean thundering;
    private BlockPos spawn = new BlockPos(0, 64, 0);
    private final GameRules gameRules = new GameRules();

    public WorldInfo(long seed, GameType gameType, boolean hardcore) {
        this.seed = seed;
        this.gameType = gameType;
        this.hardcore = hardcore;
    }

    public long getSeed() {
        return seed;
    }

    public GameType func_76077_q() {
        return gameType;
    }

    public void func_76060_a(GameType type) {
        gameType = type;
    }

    public boolean func_76093_s() {
        return hardcore;
    }

    public void func_176119_g(boolean value) {
        hardcore = value;
    }

    public EnumDifficulty getDifficulty() {
        return difficulty;
    }

    public void func_176144_a(EnumDifficulty value) {
        // No event is posted in this stub; Forge's WorldInfo posts a difficulty change event
        // before setting it.
        difficulty = value;
    }

    public boolean func_176123_z() {
        return difficultyLocked;
    }

    public void func_180783_e(boolean locked) {
        difficultyLocked = locked;
    }

    public boolean isRaining() {
        return raining;
    }

    public void setRaining(boolean value) {
        raining = value;
    }

    public boolean isThundering() {
        return thundering;
    }

    public BlockPos getSpawn() {
        return spawn;
    }

    public void setSpawn(BlockPos pos) {
        spawn = pos;
    }

    public GameRules getGameRulesInstance() {
        return gameRules;
    }
}
