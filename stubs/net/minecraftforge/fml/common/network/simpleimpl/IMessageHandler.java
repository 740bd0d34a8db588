// Stand-in for Forge 1.12.2's IMessageHandler (not the real class): only what the mod uses.
package net.minecraftforge.fml.common.network.simpleimpl;

/** Handles a message on the side it is sent to; the reply may be null. */
public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}
