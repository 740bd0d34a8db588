/*
 * Runs on the server side and forces a world's default game type and each player's game type back
 * to SURVIVAL whenever CREATIVE or ADVENTURE is seen. It also sets func_176119_g(true) on a
 * survival world where func_76093_s is false. Any such correction records a flag in CheatData,
 * which getData keeps in dimension 0's storage so all dimensions share it. Nothing here ever
 * clears the flag. While it is set, opening a container may swap listed items in non-player slots
 * for Blocks.field_150346_d stacks.
 */
package com.miderix.events;

import com.miderix.init.ModItems;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class WorldIntegrityEvents {

    /**
     * Key of the saved data in map storage. The no-argument CheatData constructor uses it as well.
     */
    private static final String DATA_NAME = "bth_cheat_data";
    /**
     * A slot is skipped when nextFloat exceeds this, so about 85% of matching stacks are replaced.
     */
    private static final float REPLACE_CHANCE = 0.85F;

    private static final Random random = new Random();

    /**
     * Holds the single persisted flag, which is read and written under the key "cheatEnabled".
     */
    public static class CheatData extends WorldSavedData {

        public boolean cheatEnabled = false;

        public CheatData() {
            super(DATA_NAME);
        }

        public CheatData(String name) {
            super(name);
        }

        @Override
        public void func_76184_a(NBTTagCompound nbt) {
            cheatEnabled = nbt.func_74767_n("cheatEnabled");
        }

        @Override
        public NBTTagCompound func_189551_b(NBTTagCompound compound) {
            compound.func_74757_a("cheatEnabled", cheatEnabled);
            return compound;
        }
    }

    @SubscribeEvent
    public static void onWorldLoad(WorldEvent.Load event) {
        if (event.getWorld().field_72995_K) return;

        World world = event.getWorld();
        GameType worldGameType = world.func_72912_H().func_76077_q();

        // The order matters here. Switching to SURVIVAL first lets the next check also apply
        // func_176119_g to a world that just left CREATIVE or ADVENTURE.
        if (isForbiddenGameType(worldGameType)) {
            world.func_72912_H().func_76060_a(GameType.SURVIVAL);
            setCheatEnabled(world, true);
        }

        if (world.func_72912_H().func_76077_q() == GameType.SURVIVAL
                && !world.func_72912_H().func_76093_s()) {
            world.func_72912_H().func_176119_g(true);
            setCheatEnabled(world, true);
        }
    }

    @SubscribeEvent
    public static void onContainerOpen(PlayerContainerEvent.Open event) {
        if (event.getEntityPlayer().field_70170_p.field_72995_K) return;
        if (!isCheatEnabled(event.getEntityPlayer().field_70170_p)) return;

        for (Slot slot : event.getContainer().field_75151_b) {
            // Skips slots backed by InventoryPlayer, so the player's own items are never replaced.
            if (slot.field_75224_c instanceof InventoryPlayer) continue;

            ItemStack stack = slot.func_75211_c();
            if (stack.func_190926_b()) continue;
            if (!shouldReplace(stack)) continue;
            // Example: a draw of 0.9 is above 0.85 and keeps the item, while 0.5 replaces it.
            if (random.nextFloat() > REPLACE_CHANCE) continue;

            // The count is kept, so 12 items become 12 of the replacement block. The slot is then
            // notified with func_75218_e and func_70296_d.
            ItemStack dirt = new ItemStack(Blocks.field_150346_d, stack.func_190916_E());
            dirt.func_151001_c("cheeeater! fee!");

            slot.func_75215_d(dirt);
            slot.func_75218_e();
            slot.field_75224_c.func_70296_d();
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.field_70170_p.field_72995_K) return;
        if (!(event.player instanceof EntityPlayerMP)) return;
        // Runs the checks on one tick in twenty for each player.
        if (event.player.field_70173_aa % 20 != 0) return;

        EntityPlayerMP player = (EntityPlayerMP) event.player;

        if (isWhitelisted(player)) return;

        GameType playerGameType = player.field_71134_c.func_73081_b();
        // Spectators skip every check below, including the world-level ones.
        if (playerGameType == GameType.SPECTATOR) return;

        boolean cheated = false;

        // Repeats onWorldLoad's world corrections so a change made during play is caught within 20
        // ticks.
        if (isForbiddenGameType(player.field_70170_p.func_72912_H().func_76077_q())) {
            player.field_70170_p.func_72912_H().func_76060_a(GameType.SURVIVAL);
            cheated = true;
        }

        if (player.field_70170_p.func_72912_H().func_76077_q() == GameType.SURVIVAL
                && !player.field_70170_p.func_72912_H().func_76093_s()) {
            player.field_70170_p.func_72912_H().func_176119_g(true);
            cheated = true;
        }

        // The player's own game type is checked apart from the world default.
        if (isForbiddenGameType(playerGameType)) {
            player.func_71033_a(GameType.SURVIVAL);
            cheated = true;
        }

        // The corrections above make the next check pass, so the three messages go out once per
        // detected change rather than every 20 ticks.
        if (cheated) {
            setCheatEnabled(player.field_70170_p, true);
            player.func_145747_a(new TextComponentTranslation("message.bth.cheat_detected.1"));
            player.func_145747_a(new TextComponentTranslation("message.bth.cheat_detected.2"));
            player.func_145747_a(new TextComponentTranslation("message.bth.cheat_detected.3"));
        }
    }

    public static boolean isCheatEnabled(World world) {
        return getData(world).cheatEnabled;
    }

    public static void setCheatEnabled(World world, boolean value) {
        CheatData data = getData(world);
        data.cheatEnabled = value;
        data.func_76185_a();
    }

    /**
     * SURVIVAL and SPECTATOR both pass this test.
     */
    private static boolean isForbiddenGameType(GameType gameType) {
        return gameType == GameType.CREATIVE || gameType == GameType.ADVENTURE;
    }

    /**
     * Compares only the Item by identity across 25 entries, including ModItems.NETHERITE_UPGRADE
     * and the item form of Blocks.field_150343_Z, so the stack's count and other data play no
     * part.
     */
    private static boolean shouldReplace(ItemStack stack) {
        if (stack.func_77973_b() == Items.field_151045_i) return true;
        if (stack.func_77973_b() == Items.field_151042_j) return true;
        if (stack.func_77973_b() == ModItems.NETHERITE_UPGRADE) return true;
        if (stack.func_77973_b() == Items.field_151153_ao) return true;
        if (stack.func_77973_b() == Items.field_151057_cb) return true;
        if (stack.func_77973_b() == Items.field_151134_bR) return true;
        if (stack.func_77973_b() == Items.field_151035_b) return true;
        if (stack.func_77973_b() == Items.field_151028_Y) return true;
        if (stack.func_77973_b() == Items.field_151030_Z) return true;
        if (stack.func_77973_b() == Items.field_151165_aa) return true;
        if (stack.func_77973_b() == Items.field_151167_ab) return true;
        if (stack.func_77973_b() == Items.field_151040_l) return true;
        if (stack.func_77973_b() == Item.func_150898_a(Blocks.field_150343_Z)) return true;
        if (stack.func_77973_b() == Items.field_151166_bC) return true;
        if (stack.func_77973_b() == Items.field_151079_bi) return true;
        if (stack.func_77973_b() == Items.field_151046_w) return true;
        if (stack.func_77973_b() == Items.field_151048_u) return true;
        if (stack.func_77973_b() == Items.field_151163_ad) return true;
        if (stack.func_77973_b() == Items.field_151161_ac) return true;
        if (stack.func_77973_b() == Items.field_151173_ae) return true;
        if (stack.func_77973_b() == Items.field_151175_af) return true;
        if (stack.func_77973_b() == Items.field_151125_bZ) return true;
        if (stack.func_77973_b() == Items.field_151136_bY) return true;
        if (stack.func_77973_b() == Items.field_151138_bX) return true;
        if (stack.func_77973_b() == Items.field_151141_av) return true;

        return false;
    }

    private static boolean isWhitelisted(EntityPlayerMP player) {
        return false;
    }

    private static CheatData getData(World world) {
        // Falls back to the given world when it is not a WorldServer or has no server.
        World saveWorld = world;

        // Store the flag in the overworld so it is shared by all dimensions
        if (world instanceof WorldServer && world.func_73046_m() != null) {
            saveWorld = world.func_73046_m().func_71218_a(0);
        }

        CheatData data = (CheatData) saveWorld.func_175693_T().func_75742_a(CheatData.class, DATA_NAME);

        // The first lookup in a save creates and stores a new instance, so later calls get that
        // same object.
        if (data == null) {
            data = new CheatData(DATA_NAME);
            saveWorld.func_175693_T().func_75745_a(DATA_NAME, data);
        }

        return data;
    }
}
