// Stand-in for Minecraft 1.12.2's Teleporter (not the real class): only what the mod uses.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.util.ITeleporter;

/** Places an entity that changes dimension; the base leaves it where it is. */
public class Teleporter implements ITeleporter {
    protected final WorldServer world;

    public Teleporter(WorldServer world) {
        this.world = world;
    }

    /** Puts the entity at or next to a portal in this teleporter's world. */
    public void func_180266_a(Entity entity, float yaw) {
    }

    @Override
    public void placeEntity(World world, Entity entity, float yaw) {
        // The placer does nothing here; Minecraft's finds or builds a portal.
        func_180266_a(entity, yaw);
    }
}
