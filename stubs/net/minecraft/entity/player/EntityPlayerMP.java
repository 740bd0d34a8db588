// Stand-in for Minecraft 1.12.2's EntityPlayerMP (not the real class): only what the mod uses.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;

/**
 * The server's player. Its game type lives in its interaction manager. It follows its open
 * container, whose changes reach the client's open container when this is the client's player.
 */
public class EntityPlayerMP extends EntityPlayer implements IContainerListener {
    public final MinecraftServer field_71133_b;
    public final PlayerInteractionManager field_71134_c;
    public final NetHandlerPlayServer connection;

    public EntityPlayerMP(MinecraftServer server, WorldServer world, String name) {
        super(world, name);
        field_71133_b = server;
        field_71134_c = new PlayerInteractionManager(this);
        connection = new NetHandlerPlayServer(this);
        func_71033_a(GameType.SURVIVAL);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) field_70170_p;
    }

    @Override
    public void func_71033_a(GameType type) {
        field_71134_c.setGameType(type);
    }

    @Override
    public boolean func_175149_v() {
        return field_71134_c.func_73081_b() == GameType.SPECTATOR;
    }

    @Override
    public boolean func_184812_l_() {
        return field_71134_c.func_73081_b() == GameType.CREATIVE;
    }

    /** Each tick the open container sends what changed. */
    @Override
    public void func_70071_h_() {
        field_71070_bA.func_75142_b();
        super.func_70071_h_();
    }

    @Override
    public void func_71111_a(Container container, int slot, ItemStack stack) {
        Container shown = shownOnClient();
        if (shown != null && slot < shown.field_75151_b.size()) {
            shown.getSlot(slot).func_75215_d(stack.func_77946_l());
        }
    }

    @Override
    public void func_71112_a(Container container, int id, int value) {
        Container shown = shownOnClient();
        if (shown != null) {
            shown.func_75137_b(id, value);
        }
    }

    private Container shownOnClient() {
        Minecraft mc = Minecraft.func_71410_x();
        // This reaches straight into the local client, so only a single-player game sees the
        // changes, while Minecraft sends packets over the connection to any client.
        return mc != null && mc.getServerPlayer() == this && mc.currentScreen instanceof GuiContainer
                ? ((GuiContainer) mc.currentScreen).field_147002_h : null;
    }
}
