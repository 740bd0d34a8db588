// Stand-in for Minecraft 1.12.2's PathNavigate (not the real class): only what the mod uses.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;

/** Keeps where the entity was last told to go; no path is walked here. */
public class PathNavigate {
    private double targetX;
    private Entity targetEntity;
    private double speed;

    public boolean func_75492_a(double x, double y, double z, double speed) {
        targetX = x;
        targetEntity = null;
        this.speed = speed;
        // Always true here; Minecraft returns false when it finds no path.
        return true;
    }

    public boolean func_75497_a(Entity entity, double speed) {
        func_75492_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, speed);
        targetEntity = entity;
        return true;
    }

    public Entity getTargetEntity() {
        return targetEntity;
    }

    public double getTargetX() {
        return targetX;
    }

    public double getSpeed() {
        return speed;
    }
}
