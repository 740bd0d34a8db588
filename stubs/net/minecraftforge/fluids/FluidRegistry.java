// Stand-in for Forge 1.12.2's FluidRegistry (not the real class): only what the mod uses.
package net.minecraftforge.fluids;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Fluids by name, and those that have a bucket. */
public class FluidRegistry {
    private static final Map<String, Fluid> FLUIDS = new LinkedHashMap<>();
    private static final Set<Fluid> BUCKET_FLUIDS = new HashSet<>();

    /** False if a fluid of that name was already there. */
    public static boolean registerFluid(Fluid fluid) {
        if (FLUIDS.containsKey(fluid.getName())) {
            return false;
        }
        FLUIDS.put(fluid.getName(), fluid);
        return true;
    }

    public static Fluid getFluid(String name) {
        return FLUIDS.get(name);
    }

    /**
     * Returns the live map here, where Forge returns an immutable copy.
     */
    public static Map<String, Fluid> getRegisteredFluids() {
        return FLUIDS;
    }

    public static void addBucketForFluid(Fluid fluid) {
        registerFluid(fluid);
        BUCKET_FLUIDS.add(fluid);
    }

    public static Set<Fluid> getBucketFluids() {
        return BUCKET_FLUIDS;
    }
}
