// Stand-in for Minecraft 1.12.2's EntityPlayerSP (not the real class): only what the mod uses.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

/** The client's own player. */
public class EntityPlayerSP extends EntityPlayer {
    private GameType gameType = GameType.SURVIVAL;

    public EntityPlayerSP(World world, String name) {
        super(world, name);
    }

    @Override
    public void func_71033_a(GameType type) {
        gameType = type;
        super.func_71033_a(type);
    }

    /**
     * Read from the game type last set on this object, not from the connection's player info as in
     * the game.
     */
    @Override
    public boolean func_175149_v() {
        return gameType == GameType.SPECTATOR;
    }

    @Override
    public boolean func_184812_l_() {
        return gameType == GameType.CREATIVE;
    }
}
