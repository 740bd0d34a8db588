// Stand-in for Minecraft 1.12.2's PlayerCapabilities (not the real class): only what the mod uses.
package net.minecraft.entity.player;

/** Creative mode is kept under both its names; GameType sets both. */
public class PlayerCapabilities {
    /** No damage is taken. */
    public boolean field_75102_a;
    public boolean isFlying;
    /** May fly. */
    public boolean field_75101_c;
    /**
     * One flag in vanilla; these two may differ.
     */
    public boolean field_75098_d;
    public boolean isCreativeMode;
}
