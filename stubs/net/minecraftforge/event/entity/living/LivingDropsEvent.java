// Stand-in for Forge 1.12.2's LivingDropsEvent (not the real class): only what the mod uses.
package net.minecraftforge.event.entity.living;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.DamageSource;

/** A dead entity's drops, before they are spawned; canceling drops nothing. */
public class LivingDropsEvent extends LivingEvent {
    private final DamageSource source;
    private final List<EntityItem> drops;

    /**
     * The looting level and recently-hit flag are dropped here; Forge keeps them behind
     * getLootingLevel and isRecentlyHit.
     */
    public LivingDropsEvent(EntityLivingBase entity, DamageSource source, List<EntityItem> drops, int lootingLevel, boolean recentlyHit) {
        super(entity);
        this.source = source;
        this.drops = drops;
    }

    public DamageSource getSource() {
        return source;
    }

    public List<EntityItem> getDrops() {
        return drops;
    }
}
