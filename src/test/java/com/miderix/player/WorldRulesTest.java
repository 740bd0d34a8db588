/*
 * Checks rules the mod enforces on the whole world: a difficulty kept at hard and locked,
 * detection of cheats with a penalty on chest contents, and a one-time welcome for new players.
 * Most tests use Game's shared world. The cheat test builds its own server, so the flag it raises
 * stays out of the shared world. Effects are read after server ticks, a click, or login events
 * posted on the Forge event bus.
 */
package com.miderix.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.miderix.Game;
import com.miderix.events.WorldIntegrityEvents;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

class WorldRulesTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    @Test
    void difficultyIsKeptHardAndLocked() {
        WorldServer world = Game.world();
        WorldInfo info = world.func_72912_H();
        assertEquals(EnumDifficulty.HARD, world.func_175659_aa());
        assertTrue(info.func_176123_z());

        // Peaceful and unlocked are written straight into the world info. One server tick must
        // restore both hard and the lock.
        info.func_176144_a(EnumDifficulty.PEACEFUL);
        info.func_180783_e(false);
        Game.tick(world.func_73046_m(), 1);
        assertEquals(EnumDifficulty.HARD, world.func_175659_aa());
        assertTrue(info.func_176123_z());
    }

    @Test
    void cheatsAreUndoneAndFlaggedWorldsTurnValuablesToDirt() {
        // The server is asked for creative, yet its world must come up in survival and already be
        // flagged by WorldIntegrityEvents.
        MinecraftServer server = new MinecraftServer(1L, GameType.CREATIVE, false);
        WorldServer world = server.func_71218_a(0);
        assertEquals(GameType.SURVIVAL, world.func_72912_H().func_76077_q());
        assertTrue(world.func_72912_H().func_76093_s());
        assertTrue(WorldIntegrityEvents.isCheatEnabled(world));

        EntityPlayerMP player = Game.player(world);
        // Switching the player to creative must be undone within 20 server ticks. The last chat
        // message must carry the key ending in .3.
        player.func_71033_a(GameType.CREATIVE);
        Game.tick(server, 20);
        assertEquals(GameType.SURVIVAL, player.field_71134_c.func_73081_b());
        assertEquals("message.bth.cheat_detected.3", ((TextComponentTranslation) player.chatMessages.get(player.chatMessages.size() - 1)).getKey());

        BlockPos pos = new BlockPos(3, 64, 0);
        world.func_180501_a(pos, Blocks.field_150486_ae.func_176223_P(), 3);
        TileEntityChest chest = (TileEntityChest) world.func_175625_s(pos);
        // Slots 0 to 25 get five of one item each, and slot 26 gets five of another. After the
        // click, every slot from 0 to 25 still holds five, but at least one now holds the item of
        // Blocks.field_150346_d under the given display name. Slot 26 keeps its item.
        for (int i = 0; i < 26; i++) {
            chest.func_70299_a(i, new ItemStack(Items.field_151045_i, 5));
        }
        chest.func_70299_a(26, new ItemStack(Items.field_151025_P, 5));
        // The click on the chest is what triggers the swap, so the contents are checked only
        // afterwards.
        Game.click(player, pos);

        for (int i = 0; i < 26; i++) {
            assertEquals(5, chest.func_70301_a(i).func_190916_E());
        }
        assertTrue(IntStream.range(0, 26).anyMatch(i -> chest.func_70301_a(i).func_77973_b() == Item.func_150898_a(Blocks.field_150346_d)
                && chest.func_70301_a(i).getDisplayName().equals("cheeeater! fee!")));
        assertEquals(Items.field_151025_P, chest.func_70301_a(26).func_77973_b());
    }

    @Test
    void newPlayersGetTheWelcomeAndTheBookOnce() {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        // Joining gives three chat messages and a book in slot 0. A second login event for the
        // same player must add no message and leave slot 1 empty, so there is no second book.
        assertEquals(3, player.chatMessages.size());
        ItemStack book = player.field_71071_by.func_70301_a(0);
        assertEquals(Items.field_151164_bB, book.func_77973_b());
        assertEquals("Tarnwick", book.func_77978_p().func_74779_i("author"));

        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertEquals(3, player.chatMessages.size());
        assertTrue(player.field_71071_by.func_70301_a(1).func_190926_b());

        player.func_70097_a(DamageSource.field_76380_i, 100.0F); // a death, a respawn and a login later
        // The respawned entity is a new object with its own chat list. It must stay empty after a
        // login, so the welcome is not sent again after a death.
        EntityPlayerMP respawned = world.func_73046_m().func_184103_al().respawn(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(respawned));
        assertTrue(respawned.chatMessages.isEmpty());
    }
}
