// Stand-in for Minecraft 1.12.2's Material (not the real class): only what the mod uses.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false, false, true, false);
    public static final Material AIR = field_151579_a;
    public static final Material GRASS = new Material(true, false, false, false);
    public static final Material field_151578_c = new Material(true, false, false, false);
    public static final Material field_151575_d = new Material(true, false, false, false);
    public static final Material field_151576_e = new Material(true, false, false, true);
    public static final Material field_151573_f = new Material(true, false, false, true);
    public static final Material field_151586_h = new Material(false, true, true, false);
    public static final Material WATER = field_151586_h;
    public static final Material LAVA = new Material(false, true, true, false);
    public static final Material field_151584_j = new Material(true, false, false, false);
    public static final Material field_151585_k = new Material(false, false, false, false);
    public static final Material field_151582_l = new Material(false, false, true, false);
    public static final Material field_151580_n = new Material(true, false, false, false);
    public static final Material FIRE = new Material(false, false, true, false);
    public static final Material field_151595_p = new Material(true, false, false, false);
    public static final Material CIRCUITS = new Material(false, false, false, false);
    public static final Material GLASS = new Material(true, false, false, false);
    public static final Material ICE = new Material(true, false, false, false);
    public static final Material PACKED_ICE = new Material(true, false, false, false);
    public static final Material field_151597_y = new Material(false, false, true, true);
    public static final Material CACTUS = new Material(true, false, false, false);
    public static final Material CLAY = new Material(true, false, false, false);
    public static final Material field_151567_E = new Material(false, false, false, false);
    /**
     * Not solid here; in Minecraft the web counts as solid and only lets things move through it.
     */
    public static final Material WEB = new Material(false, false, false, true);

    /**
     * Only these four flags; Minecraft's Material also tracks whether it burns, blocks movement
     * and its map colour.
     */
    private final boolean solid;
    private final boolean liquid;
    private final boolean replaceable;
    private final boolean requiresTool;

    private Material(boolean solid, boolean liquid, boolean replaceable, boolean requiresTool) {
        this.solid = solid;
        this.liquid = liquid;
        this.replaceable = replaceable;
        this.requiresTool = requiresTool;
    }

    /** Whether blocks of it drop anything when broken without the right tool. */
    public boolean isToolNotRequired() {
        return !requiresTool;
    }

    /** Whether another block may be placed straight into a block of this material. */
    public boolean isReplaceable() {
        return replaceable;
    }

    public boolean isSolid() {
        return solid;
    }

    public boolean isLiquid() {
        return liquid;
    }
}
