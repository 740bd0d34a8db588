// Stand-in for Forge 1.12.2's GetCollisionBoxesEvent (not the real class): only what the mod uses.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/** The boxes an entity moving through an area collides with; the list may be changed. */
public class GetCollisionBoxesEvent extends WorldEvent {
    private final Entity entity;
    private final List<AxisAlignedBB> collisionBoxesList;

    /**
     * The area box is dropped here; Forge keeps it for getAabb.
     */
    public GetCollisionBoxesEvent(World world, Entity entity, AxisAlignedBB aabb, List<AxisAlignedBB> collisionBoxesList) {
        super(world);
        this.entity = entity;
        this.collisionBoxesList = collisionBoxesList;
    }

    public Entity getEntity() {
        return entity;
    }

    public List<AxisAlignedBB> getCollisionBoxesList() {
        return collisionBoxesList;
    }
}
