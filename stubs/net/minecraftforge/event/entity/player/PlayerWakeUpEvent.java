// Stand-in for Forge 1.12.2's PlayerWakeUpEvent (not the real class): only what the mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerWakeUpEvent extends PlayerEvent {
    /**
     * All three flags are ignored here; Forge exposes each of them.
     */
    public PlayerWakeUpEvent(EntityPlayer player, boolean wakeImmediately, boolean updateWorld, boolean setSpawn) {
        super(player);
    }
}
