/*
 * Defines the "Nephrimb Hills" Biome. Its first two property values, 1.0 and 0.6, are the highest
 * pair of the three Nephrimb biomes, and the constructor then empties four inherited lists.
 */
package com.miderix.world.biome;

import net.minecraft.world.biome.Biome;

public class BiomeNephrimbHills extends Biome
{
    public BiomeNephrimbHills()
    {
        super(new Biome.BiomeProperties("Nephrimb Hills")
                .func_185398_c(1.0F)
                .func_185400_d(0.6F)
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
