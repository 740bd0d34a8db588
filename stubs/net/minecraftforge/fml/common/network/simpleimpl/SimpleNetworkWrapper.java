// Stand-in for Forge 1.12.2's SimpleNetworkWrapper (not the real class): only what the mod uses.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel. A message sent is written to bytes, read back into a new message of its class and
 * handed to the handler registered for it, in this process (there is no network transport here).
 * Messages to the server arrive from the client's player on the server.
 */
public class SimpleNetworkWrapper {
    private final Map<Class<?>, Registration> registrations = new HashMap<>();

    public SimpleNetworkWrapper(String name) {
    }

    /**
     * The discriminator is ignored here and a later handler for the same message class replaces
     * the earlier; Forge writes the discriminator into each packet.
     */
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        try {
            registrations.put(type, new Registration(handler.getDeclaredConstructor().newInstance(), side));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void sendToServer(IMessage message) {
        EntityPlayerMP sender = Minecraft.func_71410_x().getServerPlayer();
        deliver(message, new MessageContext(sender == null ? null : sender.connection, Side.SERVER));
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void deliver(IMessage message, MessageContext context) {
        Registration registration = registrations.get(message.getClass());
        if (registration == null || registration.side != context.side) {
            throw new IllegalArgumentException("No handler on " + context.side + " for " + message.getClass());
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            // The handler's reply is dropped here; Forge sends a non-null reply back to the
            // sender.
            IMessage received = message.getClass().getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            ((IMessageHandler) registration.handler).onMessage(received, context);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static final class Registration {
        public final IMessageHandler<?, ?> handler;
        public final Side side;

        Registration(IMessageHandler<?, ?> handler, Side side) {
            this.handler = handler;
            this.side = side;
        }
    }
}
