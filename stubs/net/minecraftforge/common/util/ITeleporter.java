// Stand-in for Forge 1.12.2's ITeleporter (not the real class): only what the mod uses.
package net.minecraftforge.common.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Places an entity in the world it is moved to. */
public interface ITeleporter {
    void placeEntity(World world, Entity entity, float yaw);
}
