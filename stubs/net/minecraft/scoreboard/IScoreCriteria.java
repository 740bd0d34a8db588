// Stand-in for Minecraft 1.12.2's IScoreCriteria (not the real class): only what the mod uses.
package net.minecraft.scoreboard;

/** What a scoreboard objective counts; "dummy" is set by hand. */
public interface IScoreCriteria {
    IScoreCriteria field_96641_b = () -> "dummy";

    String getName();
}
