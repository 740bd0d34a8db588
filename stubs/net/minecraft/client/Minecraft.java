// Stand-in for Minecraft 1.12.2's Minecraft (not the real class): only what the mod uses.
package net.minecraft.client;

import java.io.File;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * The game client. It creates LWJGL's Display and Keyboard as the game does at start (so key
 * state can be asked), opens screens the way the game does (Forge's GuiOpenEvent first), and
 * ticks and draws when told to. Nothing is rendered: drawing goes to the font renderer's record
 * and to no-op GL calls.
 */
public class Minecraft {
    private static Minecraft instance;

    public final File field_71412_D;
    public final FontRenderer field_71466_p = new FontRenderer();
    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public GuiScreen currentScreen;
    public final int displayWidth = 854;
    public final int displayHeight = 480;
    private final TextureManager textureManager = new TextureManager();
    private final RenderItem renderItem = new RenderItem();
    private final RenderManager renderManager = new RenderManager(textureManager);
    private EntityPlayerMP serverPlayer;
    private boolean running = true;

    public Minecraft(File gameDir) {
        field_71412_D = gameDir;
        instance = this;
        try {
            Display.setDisplayMode(new DisplayMode(displayWidth, displayHeight));
            Display.create();
            Keyboard.create();
        } catch (LWJGLException e) {
            throw new IllegalStateException("Could not create the display and keyboard", e);
        }
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Opens the screen, or closes the open one for null (the main menu, when out of a world). */
    public void func_147108_a(GuiScreen screen) {
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        screen = event.getGui();
        if (currentScreen != null && screen != currentScreen) {
            currentScreen.onGuiClosed();
        }
        // In the game a null screen while the player is dead becomes GuiGameOver, and closing a
        // screen gives focus back to the game; this stub does neither.
        if (screen == null && field_71441_e == null) {
            screen = new GuiMainMenu();
        }
        currentScreen = screen;
        if (screen != null) {
            ScaledResolution resolution = new ScaledResolution(this);
            screen.setWorldAndResolution(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
    }

    /** Draws the open screen, then posts Forge's DrawScreenEvent.Post. */
    public void drawScreen(int mouseX, int mouseY) {
        if (currentScreen != null) {
            currentScreen.func_73863_a(mouseX, mouseY, 0.0F);
            MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(currentScreen, mouseX, mouseY, 0.0F));
        }
    }

    /** Draws the in-game overlay: Forge's RenderGameOverlayEvent.Post for the whole of it. */
    public void renderGameOverlay() {
        // Only the Post event for ALL is posted here, with partial ticks of 0, while Forge's
        // in-game overlay also posts Pre and per-element events.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(0.0F, new ScaledResolution(this), RenderGameOverlayEvent.ElementType.ALL));
    }

    /** One client tick, wrapped in ClientTickEvent START and END. */
    public void runTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        // Nothing runs between the two events here, while in the game the whole client tick runs
        // between START and END.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Enters a world: the client's world and player, and the player on the integrated server. */
    public void loadWorld(WorldClient world, EntityPlayerSP player, EntityPlayerMP onServer) {
        field_71441_e = world;
        field_71439_g = player;
        serverPlayer = onServer;
        if (player != null) {
            world.func_72838_d(player);
        }
    }

    public EntityPlayerMP getServerPlayer() {
        return serverPlayer;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public RenderManager getRenderManager() {
        return renderManager;
    }

    public void func_71400_g() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
