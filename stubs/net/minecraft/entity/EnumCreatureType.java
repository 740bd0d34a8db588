// Stand-in for Minecraft 1.12.2's EnumCreatureType (not the real class): only what the mod uses.
package net.minecraft.entity;

/** Kinds of natural spawns, each with its cap per area. */
public enum EnumCreatureType {
    /**
     * Only the cap is kept here; Minecraft's values also carry peaceful and animal flags.
     */
    MONSTER(70), CREATURE(10), AMBIENT(15), WATER_CREATURE(5);

    private final int maxNumberOfCreature;

    EnumCreatureType(int max) {
        maxNumberOfCreature = max;
    }

    public int getMaxNumberOfCreature() {
        return maxNumberOfCreature;
    }
}
