/*
 * Holds the mod's single Forge network channel, named bth. init must run before any
 * PacketUpdateMoodFear is sent; it registers that message with discriminator 0 for handling on the
 * server side.
 */
package com.miderix.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class BTHNetwork {

    public static final SimpleNetworkWrapper CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel("bth");

    public static void init() {
        CHANNEL.registerMessage(PacketUpdateMoodFear.Handler.class, PacketUpdateMoodFear.class, 0, Side.SERVER);
    }
}
