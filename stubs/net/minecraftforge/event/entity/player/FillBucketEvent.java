// Stand-in for Forge 1.12.2's FillBucketEvent (not the real class): only what the mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** A bucket is used; with result ALLOW the filled bucket set here is what the player gets. */
public class FillBucketEvent extends PlayerEvent {
    private final World world;
    private final RayTraceResult target;
    private ItemStack result = ItemStack.field_190927_a;

    /**
     * The current stack is ignored here; Forge keeps it and hands it back from getEmptyBucket.
     */
    public FillBucketEvent(EntityPlayer player, ItemStack current, World world, RayTraceResult target) {
        super(player);
        this.world = world;
        this.target = target;
    }

    public World getWorld() {
        return world;
    }

    public RayTraceResult getTarget() {
        return target;
    }

    public ItemStack getFilledBucket() {
        return result;
    }

    public void setFilledBucket(ItemStack bucket) {
        result = bucket;
    }
}
