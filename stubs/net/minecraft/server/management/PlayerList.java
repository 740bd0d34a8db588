// Stand-in for Minecraft 1.12.2's PlayerList (not the real class): only what the mod uses.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/** The players on the server. */
public class PlayerList {
    private final MinecraftServer server;
    private final List<EntityPlayerMP> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    /**
     * A player logs in: he enters the dimension's world at its spawn (EntityJoinWorldEvent),
     * then FML's PlayerLoggedInEvent is posted.
     */
    public EntityPlayerMP login(String name, int dimension) {
        WorldServer world = server.func_71218_a(dimension);
        EntityPlayerMP player = new EntityPlayerMP(server, world, name);
        BlockPos spawn = world.getSpawnPoint();
        // Minecraft reads a returning player's saved position and data, but this stub always puts
        // a newly made player at the centre of the world's spawn block.
        player.func_70012_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o(), spawn.func_177952_p() + 0.5D, 0.0F, 0.0F);
        players.add(player);
        world.func_72838_d(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /**
     * A dead player respawns: a new player entity with his name and UUID takes his place at the
     * overworld's spawn. Of the old entity's data it keeps only the "PlayerPersisted" compound, then
     * Forge's PlayerEvent.Clone is posted (after a death), and the new player enters the world.
     */
    public EntityPlayerMP respawn(EntityPlayerMP dead) {
        // This stub always respawns in dimension 0 at the world spawn and ignores any bed spawn
        // point, unlike Minecraft.
        WorldServer world = server.func_71218_a(0);
        EntityPlayerMP player = new EntityPlayerMP(server, world, dead.func_70005_c_());
        NBTTagCompound kept = new NBTTagCompound();
        kept.func_74778_a("UUID", dead.func_110124_au().toString());
        player.func_70020_e(kept);
        player.getEntityData().func_74782_a("PlayerPersisted", dead.getEntityData().func_74775_l("PlayerPersisted").func_74737_b());
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.Clone(player, dead, true));
        ((WorldServer) dead.field_70170_p).removeEntity(dead);
        players.remove(dead);
        BlockPos spawn = world.getSpawnPoint();
        player.func_70012_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o(), spawn.func_177952_p() + 0.5D, 0.0F, 0.0F);
        players.add(player);
        world.func_72838_d(player);
        // Unlike Minecraft, this stub posts no FML PlayerRespawnEvent after the respawn.
        return player;
    }

    /** Sends the message to every player's chat. */
    public void func_148539_a(ITextComponent message) {
        for (EntityPlayerMP player : players) {
            player.func_145747_a(message);
        }
    }

    /**
     * Moves the player into the dimension: his dimension is set to the target first, then the
     * teleporter places him while his world is still the one he leaves, then he takes the new world.
     */
    public void transferPlayerToDimension(EntityPlayerMP player, int dimension, ITeleporter teleporter) {
        WorldServer from = (WorldServer) player.field_70170_p;
        WorldServer to = server.func_71218_a(dimension);
        player.field_71093_bK = dimension;
        from.removeEntity(player);
        player.field_70128_L = false;
        teleporter.placeEntity(to, player, player.field_70177_z);
        player.setWorld(to);
        // This stub sends no packets and posts no FML PlayerChangedDimensionEvent, unlike
        // Minecraft.
        to.func_72838_d(player);
    }
}
