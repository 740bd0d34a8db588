// Stand-in for Minecraft 1.12.2's RandomValueRange (not the real class): only what the mod uses.
package net.minecraft.world.storage.loot;

import java.util.Random;

/** A range from min to max, from which numbers are drawn. */
public class RandomValueRange {
    private final float min;
    private final float max;

    public RandomValueRange(float value) {
        this(value, value);
    }

    public RandomValueRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    /** A number drawn between min and max. */
    public float generateFloat(Random rand) {
        return min >= max ? min : min + rand.nextFloat() * (max - min);
    }

    /** A whole number between min and max, both included. */
    public int generateInt(Random rand) {
        int low = (int) Math.floor(min);
        int high = (int) Math.floor(max);
        return high <= low ? low : low + rand.nextInt(high - low + 1);
    }
}
