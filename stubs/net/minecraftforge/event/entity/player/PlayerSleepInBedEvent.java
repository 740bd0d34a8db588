// Stand-in for Forge 1.12.2's PlayerSleepInBedEvent (not the real class): only what the mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

/** A player tries to sleep; a result set here is the answer, and no other check runs. */
public class PlayerSleepInBedEvent extends PlayerEvent {
    private final BlockPos pos;
    private EntityPlayer.SleepResult result;

    public PlayerSleepInBedEvent(EntityPlayer player, BlockPos pos) {
        super(player);
        this.pos = pos;
    }

    public BlockPos getPos() {
        return pos;
    }

    public EntityPlayer.SleepResult getResultStatus() {
        return result;
    }

    public void setResult(EntityPlayer.SleepResult value) {
        result = value;
    }
}
