// Stand-in for Minecraft 1.12.2's GameType (not the real class): only what the mod uses.
package net.minecraft.world;

import net.minecraft.entity.player.PlayerCapabilities;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    /** Sets the abilities that go with the game type. */
    public void configurePlayerCapabilities(PlayerCapabilities capabilities) {
        capabilities.field_75098_d = capabilities.isCreativeMode = this == CREATIVE;
        capabilities.field_75101_c = this == CREATIVE || this == SPECTATOR;
        capabilities.field_75102_a = this == CREATIVE || this == SPECTATOR;
        // Creative stops flying here; Minecraft leaves flight as it was for creative.
        capabilities.isFlying = this == SPECTATOR;
    }
}
