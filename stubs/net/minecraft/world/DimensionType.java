// Stand-in for Minecraft 1.12.2's DimensionType (not the real class): only what the mod uses.
package net.minecraft.world;

/**
 * A kind of dimension and its provider class. Forge's register adds the mod's own; it is a plain
 * class here, which is all the game does with it.
 */
public final class DimensionType {
    public static final DimensionType OVERWORLD = register("overworld", "", 0, Overworld.class, true);
    public static final DimensionType NETHER = register("the_nether", "_nether", -1, Nether.class, false);
    public static final DimensionType THE_END = register("the_end", "_end", 1, End.class, false);

    private final String name;
    private final int id;
    private final Class<? extends WorldProvider> providerClass;

    /**
     * The suffix and keepLoaded are dropped; Minecraft's type keeps both.
     */
    private DimensionType(String name, String suffix, int id, Class<? extends WorldProvider> providerClass, boolean keepLoaded) {
        this.name = name;
        this.id = id;
        this.providerClass = providerClass;
    }

    public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
        return new DimensionType(name, suffix, id, provider, keepLoaded);
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    /** A new provider of this kind. */
    public WorldProvider createDimension() {
        try {
            return providerClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Minecraft throws an Error here, which a catch for Exception does not take.
            throw new IllegalStateException("Could not create new dimension", e);
        }
    }

    @Override
    public String toString() {
        return name;
    }

    /** The overworld. */
    public static class Overworld extends WorldProvider {
        @Override
        public DimensionType func_186058_p() {
            return OVERWORLD;
        }
    }

    /** The Nether: no sky light and no surface. */
    public static class Nether extends WorldProvider {
        @Override
        protected void func_76572_b() {
            super.func_76572_b();
            field_191067_f = false;
            field_76578_c = new net.minecraft.world.biome.BiomeProvider(net.minecraft.init.Biomes.HELL);
        }

        @Override
        public DimensionType func_186058_p() {
            return NETHER;
        }

        @Override
        public boolean func_76569_d() {
            return false;
        }

        @Override
        public boolean func_76567_e() {
            return false;
        }

        @Override
        public boolean func_177500_n() {
            return true;
        }
    }

    /** The End. */
    public static class End extends WorldProvider {
        /**
         * Minecraft's End also changes biome, sky and time of day; this one only names its type.
         */
        @Override
        public DimensionType func_186058_p() {
            return THE_END;
        }
    }
}
