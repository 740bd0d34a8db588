// Stand-in for Minecraft 1.12.2's EntityPigZombie (not the real class): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.init.Items;
import net.minecraft.world.World;

/** A zombie pigman. */
public class EntityPigZombie extends EntityZombie {
    /**
     * Attack damage stays the zombie's 3 here; Minecraft's pigman sets 5.
     */
    public EntityPigZombie(World world) {
        super(world);
    }

    @Override
    protected void dropFewItems(boolean killedByPlayer) {
        dropItem(Items.field_151078_bh, 0, 1);
        dropItem(Items.field_151074_bl, 0, 1);
    }
}
