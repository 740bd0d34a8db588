// Stand-in for Minecraft 1.12.2's NetHandlerPlayServer (not the real class): only what the mod uses.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

/** The server's end of a player's connection. */
public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        field_147369_b = player;
    }

    /**
     * The client's move packet, handled before the server ticks the player: he is where the client
     * says, on the ground or not. Going down in the air adds to his fall distance; on the ground the
     * fall ends, and hurts him by its distance (EntityLivingBase.func_180430_e).
     */
    public void processPlayer(double x, double y, double z, boolean onGround) {
        double dy = y - field_147369_b.field_70163_u;
        // The position is taken as sent, without Minecraft's checks for moving too quickly or
        // wrongly.
        field_147369_b.func_70107_b(x, y, z);
        field_147369_b.field_70122_E = onGround;
        if (onGround) {
            if (field_147369_b.field_70143_R > 0.0F) {
                field_147369_b.func_180430_e(field_147369_b.field_70143_R, 1.0F);
            }
            field_147369_b.field_70143_R = 0.0F;
        } else if (dy < 0.0D) {
            field_147369_b.field_70143_R -= dy;
        }
    }
}
