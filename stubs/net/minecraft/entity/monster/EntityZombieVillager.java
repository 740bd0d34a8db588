// Stand-in for Minecraft 1.12.2's EntityZombieVillager (not the real class): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** A zombie villager; it keeps the villager's profession. */
public class EntityZombieVillager extends EntityZombie {
    public EntityZombieVillager(World world) {
        super(world);
    }

    private int profession;

    public void setProfession(int value) {
        // Only a plain field in this stub, neither synced nor saved, unlike Minecraft.
        profession = value;
    }

    public int getProfession() {
        return profession;
    }
}
