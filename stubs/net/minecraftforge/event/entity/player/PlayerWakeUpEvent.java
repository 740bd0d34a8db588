// Stand-in for Forge 1.12.2's PlayerWakeUpEvent (not the real class): only what the mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerWakeUpEvent extends PlayerEvent {
    private final boolean wakeImmediately;
    private final boolean updateWorld;
    private final boolean setSpawn;

    public PlayerWakeUpEvent(EntityPlayer player, boolean wakeImmediately, boolean updateWorld, boolean setSpawn) {
        super(player);
        this.wakeImmediately = wakeImmediately;
        this.updateWorld = updateWorld;
        this.setSpawn = setSpawn;
    }

    public boolean wakeImmediately() {
        return wakeImmediately;
    }

    public boolean updateWorld() {
        return updateWorld;
    }

    public boolean shouldSetSpawn() {
        return setSpawn;
    }
}
