/*
 * Registers one dimension type, backed by WorldProviderNephrimb, under id 7 when called. The type
 * must be created first, because DimensionManager binds that id to the returned object.
 */
package com.miderix.init;

import com.miderix.world.dimension.WorldProviderNephrimb;

import net.minecraft.world.DimensionType;
import net.minecraftforge.common.DimensionManager;

public class ModDimensions {

    public static final int NEPHRIMB_DIMENSION_ID = 7;

    public static DimensionType NEPHRIMB;

    public static void registerDimensions() {
        NEPHRIMB = DimensionType.register("Nephrimb", "_nephrimb", NEPHRIMB_DIMENSION_ID, WorldProviderNephrimb.class, false);
        DimensionManager.registerDimension(NEPHRIMB_DIMENSION_ID, NEPHRIMB);
    }
}
