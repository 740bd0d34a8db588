/*
 * Defines the "Nephrimb Wastelands" Biome. Its first two property values, 0.1 and 0.15, fall
 * between the ocean pair and the hills pair, and the constructor then empties four inherited
 * lists.
 */
package com.miderix.world.biome;

import net.minecraft.world.biome.Biome;

public class BiomeNephrimbWastelands extends Biome
{
    public BiomeNephrimbWastelands()
    {
        super(new Biome.BiomeProperties("Nephrimb Wastelands")
                .func_185398_c(0.1F)
                .func_185400_d(0.15F)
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
