// Stand-in for Minecraft 1.12.2's SoundType (not the real class): only what the mod uses.
package net.minecraft.block;

/** The sounds a block makes; only its name is kept, as nothing plays them. */
public class SoundType {
    public static final SoundType field_185848_a = new SoundType("wood");
    public static final SoundType field_185849_b = new SoundType("ground");
    public static final SoundType PLANT = new SoundType("plant");
    public static final SoundType field_185851_d = new SoundType("stone");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType field_185853_f = new SoundType("glass");
    public static final SoundType field_185854_g = new SoundType("cloth");
    public static final SoundType field_185855_h = new SoundType("sand");
    public static final SoundType SNOW = new SoundType("snow");
    public static final SoundType field_185859_l = new SoundType("slime");

    private final String name;

    private SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
