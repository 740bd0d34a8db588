/*
 * Carries one int mood value to the server, where the handler passes it to
 * FatigueScoreboardEvents.setFearFromMood for the sending player. The payload is exactly four
 * bytes, written by toBytes and read back by fromBytes.
 */
package com.miderix.network;

import com.miderix.events.FatigueScoreboardEvents;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketUpdateMoodFear implements IMessage {

    private int mood;

    /**
     * The receiving side needs this no-argument constructor to create an empty instance, which
     * fromBytes then fills.
     */
    public PacketUpdateMoodFear() {
    }

    public PacketUpdateMoodFear(int mood) {
        this.mood = mood;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        mood = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(mood);
    }

    public static class Handler implements IMessageHandler<PacketUpdateMoodFear, IMessage> {

        @Override
        public IMessage onMessage(final PacketUpdateMoodFear message, MessageContext ctx) {
            // The player comes from the server handler, which is available because the message is
            // registered for Side.SERVER.
            final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // The update is wrapped in a Runnable and handed to func_152344_a instead of running
            // directly here. Returning null below means no reply message is sent.
            player.func_71121_q().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    FatigueScoreboardEvents.setFearFromMood(player, message.mood);
                }
            });
            return null;
        }
    }
}
