// Stand-in for Forge 1.12.2's NetworkRegistry (not the real class): only what the mod uses.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import standin.Host;

/** The mods' GUI handlers and network channels. */
public class NetworkRegistry {
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();
    private final Map<Object, IGuiHandler> guiHandlers = new IdentityHashMap<>();
    private final Map<String, SimpleNetworkWrapper> channels = new HashMap<>();
    private int windowId;

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        if (channels.containsKey(name)) {
            throw new RuntimeException("That channel is already registered: " + name);
        }
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
        channels.put(name, channel);
        return channel;
    }

    public SimpleNetworkWrapper getChannel(String name) {
        return channels.get(name);
    }

    public Map<String, SimpleNetworkWrapper> getChannels() {
        return channels;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    public IGuiHandler getGuiHandler(Object mod) {
        return guiHandlers.get(mod);
    }

    /**
     * On the server the handler's container becomes the player's open container
     * (PlayerContainerEvent.Open is posted) and, on a game client, the handler's screen then
     * opens as the server's packet would make it. On a client world only the screen opens.
     */
    public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = guiHandlers.get(mod);
        if (handler == null) {
            return;
        }
        if (!world.field_72995_K) {
            Object element = handler.getServerGuiElement(id, player, world, x, y, z);
            if (!(element instanceof Container)) {
                return;
            }
            player.closeScreen();
            Container container = (Container) element;
            // Ids come from one counter for all players and never wrap here; the game gives each
            // server player its own counter cycling 1 to 100.
            container.windowId = ++windowId;
            player.field_71070_bA = container;
            MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(player, container));
        }
        if (Host.side == Side.CLIENT) {
            Object screen = handler.getClientGuiElement(id, player, world, x, y, z);
            if (screen instanceof GuiScreen) {
                Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
            }
        }
        if (!world.field_72995_K && player instanceof IContainerListener) {
            player.field_71070_bA.func_75132_a((IContainerListener) player);
        }
    }
}
