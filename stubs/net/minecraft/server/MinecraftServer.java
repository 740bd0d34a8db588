// Stand-in for Minecraft 1.12.2's MinecraftServer (not the real class): only what the mod uses.
package net.minecraft.server;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A server in memory. Each dimension's world is made, and WorldEvent.Load posted, the first time
 * it is asked for; all of them share the overworld's WorldInfo and map storage. A tick wraps each
 * world's tick in FML's WorldTickEvent, START and END.
 */
public class MinecraftServer {
    private final Map<Integer, WorldServer> worlds = new TreeMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final MapStorage mapStorage = new MapStorage();
    private final LootTableManager lootTableManager = new LootTableManager();
    private final WorldInfo worldInfo;

    public MinecraftServer(long seed, GameType gameType, boolean hardcore) {
        worldInfo = new WorldInfo(seed, gameType, hardcore);
    }

    public WorldServer func_71218_a(int dimension) {
        WorldServer world = worlds.get(dimension);
        if (world == null) {
            // Every dimension gets the overworld's WorldInfo itself; in Forge the other dimensions
            // wrap it in a DerivedWorldInfo.
            world = new WorldServer(this, worldInfo, DimensionManager.createProviderFor(dimension), mapStorage);
            worlds.put(dimension, world);
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        }
        return world;
    }

    public WorldServer getWorld(int dimension) {
        return func_71218_a(dimension);
    }

    public LootTableManager getLootTableManager() {
        return lootTableManager;
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    /**
     * Only worlds tick here; Minecraft's tick also fires ServerTickEvent, runs network and
     * player-list updates and autosaves.
     */
    public void tick() {
        for (WorldServer world : worlds.values().toArray(new WorldServer[0])) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, world));
            world.tick();
            world.updateEntities();
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, world));
        }
    }
}
