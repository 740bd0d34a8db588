/*
 * Once every 20 player ticks, at the end of a client tick, turns how dark the player's block is
 * and how far below Y 64 they stand into a mood value from 0 to 100. It sends that value to the
 * server in a PacketUpdateMoodFear only when it differs from the last value sent, so an unchanged
 * mood costs no traffic.
 */
package com.miderix.client;

import com.miderix.network.BTHNetwork;
import com.miderix.network.PacketUpdateMoodFear;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.EnumSkyBlock;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ClientMoodEvents {

    /**
     * Starts at -1, outside the 0 to 100 range, so the first mood computed is always sent.
     */
    private int lastSentMood = -1;

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;
        // Samples only when the player's tick counter is a multiple of 20, rather than on every
        // client tick.
        if (mc.field_71439_g.field_70173_aa % 20 != 0) return;

        BlockPos pos = mc.field_71439_g.func_180425_c();
        int sky = mc.field_71441_e.func_175642_b(EnumSkyBlock.SKY, pos);
        int block = mc.field_71441_e.func_175642_b(EnumSkyBlock.BLOCK, pos);
        // The brighter of sky and block light, 0 to 15, so either source alone can make the spot
        // count as lit.
        int light = Math.max(sky, block);

        int darkness = 15 - light;
        int lowY = MathHelper.func_76125_a(64 - pos.func_177956_o(), 0, 64);
        // Example: light 3 at Y 40 gives darkness 12 and lowY 24, so mood is 12*5+24 = 84. Total
        // darkness well below Y 0 gives 75+64 = 139, which is clamped to 100.
        int mood = MathHelper.func_76125_a(darkness * 5 + lowY, 0, 100);

        if (mood == lastSentMood) return;
        lastSentMood = mood;

        BTHNetwork.CHANNEL.sendToServer(new PacketUpdateMoodFear(mood));
    }
}
