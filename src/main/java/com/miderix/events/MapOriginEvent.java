/*
 * Records where a map was first held and keeps showing those coordinates while it is held. Every
 * tenth end-phase server tick, onPlayerTick picks the held empty or filled map, checking the main
 * hand first and then the off hand. If the stack has no BTHMapOrigin compound, the player's block
 * position is written into one. The compound is then read back through getOrigin and sent as a
 * status message. Because the compound is written only once, later holds still show the first
 * position.
 */
package com.miderix.events;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MapOriginEvent {
    private static final String TAG_ROOT = "BTHMapOrigin";
    private static final String TAG_X = "X";
    private static final String TAG_Y = "Y";
    private static final String TAG_Z = "Z";

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // only act once per player per tick
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        EntityPlayer player = event.player;
        // only run on server-side
        if (player == null || player.field_70170_p.field_72995_K) {
            return;
        }

        // throttle checks to reduce performance impact (once per 10 ticks)
        if ((player.field_70173_aa % 10) != 0) {
            return;
        }

        // An empty stack comes back when neither hand holds a map.
        ItemStack stack = getHeldMap(player);
        // only if holding a vanilla map or filled map
        if (stack.func_190926_b()) {
            return;
        }

        // only record if not already recorded
        if (!hasOrigin(stack)) {
            writeOrigin(stack, player); // store coordinates in map NBT
        }

        // The origin is read back from NBT even right after writing, so new and existing origins
        // take the same path.
        NBTTagCompound origin = getOrigin(stack);
        if (origin == null) {
            return;
        }

        // read stored coordinates
        int x = origin.func_74762_e(TAG_X);
        int y = origin.func_74762_e(TAG_Y);
        int z = origin.func_74762_e(TAG_Z);

        // Resent every tenth tick so the status message stays visible while the map is held; the
        // text is literal, not translated.
        player.func_146105_b(new TextComponentString("Map origin: X " + x + " Y " + y + " Z " + z), true);
    }

    private static ItemStack getHeldMap(EntityPlayer player) {
        ItemStack main = player.func_184614_ca();
        if (isMap(main)) {
            return main;
        }

        ItemStack off = player.func_184592_cb();
        if (isMap(off)) {
            return off;
        }

        return ItemStack.field_190927_a;
    }

    private static boolean isMap(ItemStack stack) {
        return !stack.func_190926_b() && (stack.func_77973_b() == Items.field_151148_bJ || stack.func_77973_b() == Items.field_151098_aY);
    }

    private static boolean hasOrigin(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        return tag != null && tag.func_74764_b(TAG_ROOT);
    }

    private static void writeOrigin(ItemStack stack, EntityPlayer player) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) {
            tag = new NBTTagCompound();
            stack.func_77982_d(tag);
        }

        NBTTagCompound origin = new NBTTagCompound();
        // Coordinates come from the player's block position, which holds whole numbers, not the
        // exact entity position.
        origin.func_74768_a(TAG_X, player.func_180425_c().func_177958_n());
        origin.func_74768_a(TAG_Y, player.func_180425_c().func_177956_o());
        origin.func_74768_a(TAG_Z, player.func_180425_c().func_177952_p());
        tag.func_74782_a(TAG_ROOT, origin);
    }

    private static NBTTagCompound getOrigin(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null || !tag.func_74764_b(TAG_ROOT)) {
            return null;
        }
        return tag.func_74775_l(TAG_ROOT);
    }
}
