/*
 * Defines the "Nephrimb Acid Ocean" Biome. Its property chain passes -1.0, 0.05, 1.2 and 0.0 plus
 * a no-argument call, and the constructor then empties four lists inherited from Biome.
 */
package com.miderix.world.biome;

import net.minecraft.world.biome.Biome;

public class BiomeNephrimbAcidOcean extends Biome
{
    public BiomeNephrimbAcidOcean()
    {
        super(new Biome.BiomeProperties("Nephrimb Acid Ocean")
                .func_185398_c(-1.0F)
                .func_185400_d(0.05F)
                .func_185410_a(1.2F)
                .func_185395_b(0.0F)
                .func_185396_a()
        );

        this.field_76762_K.clear();
        this.field_76761_J.clear();
        this.field_76755_L.clear();
        this.field_82914_M.clear();
    }
}
