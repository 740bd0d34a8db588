// Stand-in for Minecraft 1.12.2's WorldClient (not the real class): only what the mod uses.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;

/** The client's copy of the world it is in. */
public class WorldClient extends World {
    public WorldClient(WorldInfo info, WorldProvider provider) {
        super(info, provider, new MapStorage(), true);
    }

    @Override
    public MinecraftServer func_73046_m() {
        return null;
    }
}
