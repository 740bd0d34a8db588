// Stand-in for Forge 1.12.2's LivingEvent (not the real class): only what the mod uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent {
    public LivingEvent(EntityLivingBase entity) {
        super(entity);
    }

    public EntityLivingBase getEntityLiving() {
        return (EntityLivingBase) getEntity();
    }

    /** Posted at the start of each living entity's tick; canceling skips the tick. */
    public static class LivingUpdateEvent extends LivingEvent {
        public LivingUpdateEvent(EntityLivingBase entity) {
            super(entity);
        }
    }
}
