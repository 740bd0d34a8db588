package com.miderix;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import standin.Launch;

/** Starts the mod once, on the client side as the game would, and makes worlds and players. */
public final class Game {
    private Game() {
    }

    public static void start() {
        try {
            Launch.start(Side.CLIENT);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh hardcore server of its own. */
    public static MinecraftServer server() {
        start();
        return new MinecraftServer(1234L, GameType.SURVIVAL, true);
    }

    /** The overworld of a fresh server. */
    public static WorldServer world() {
        return server().func_71218_a(0);
    }

    /** A player logged in to the world's server, standing at the world's spawn. */
    public static EntityPlayerMP player(WorldServer world) {
        return world.func_73046_m().func_184103_al().login("Steve", world.field_73011_w.getDimension());
    }
}
