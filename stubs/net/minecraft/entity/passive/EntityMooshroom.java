// Stand-in for Minecraft 1.12.2's EntityMooshroom (not the real class): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

/** A mooshroom. */
public class EntityMooshroom extends EntityCow {
    /**
     * There is no shearing or stew bowl here, unlike Minecraft.
     */
    public EntityMooshroom(World world) {
        super(world);
    }

    @Override
    public EntityMooshroom func_90011_a(EntityAgeable ageable) {
        return new EntityMooshroom(field_70170_p);
    }
}
