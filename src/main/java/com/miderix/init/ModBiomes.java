/*
 * Creates the three biomes when Forge posts the biome registry event. It stores them in static
 * fields, registers them, and then adds BiomeDictionary types to the wastelands and hills.
 */
package com.miderix.init;

import com.miderix.world.biome.BiomeNephrimbAcidOcean;
import com.miderix.world.biome.BiomeNephrimbHills;
import com.miderix.world.biome.BiomeNephrimbWastelands;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ModBiomes {

    /**
     * These stay null until registerBiomes runs, so any code that reads them must run after the
     * registry event.
     */
    public static Biome NEPHRIMB_WASTELANDS;
    public static Biome NEPHRIMB_HILLS;
    public static Biome NEPHRIMB_ACID_OCEAN;

    /**
     * Because the handler is static, the class itself has to be registered on the event bus for
     * this method to be called.
     */
    @SubscribeEvent
    public static void registerBiomes(RegistryEvent.Register<Biome> event) {
        // Each biome gets its registry name under the "bth" namespace before it is passed to
        // registerAll.
        NEPHRIMB_WASTELANDS = new BiomeNephrimbWastelands().setRegistryName("bth", "nephrimb_wastelands");
        NEPHRIMB_ACID_OCEAN = new BiomeNephrimbAcidOcean().setRegistryName("bth", "nephrimb_acid_ocean");
        NEPHRIMB_HILLS = new BiomeNephrimbHills().setRegistryName("bth", "nephrimb_hills");

        event.getRegistry().registerAll(NEPHRIMB_WASTELANDS, NEPHRIMB_HILLS, NEPHRIMB_ACID_OCEAN);

        // The types are added after the instances exist and are registered; the acid ocean gets no
        // types here.
        BiomeDictionary.addTypes(NEPHRIMB_WASTELANDS,
                BiomeDictionary.Type.WASTELAND,
                BiomeDictionary.Type.DEAD,
                BiomeDictionary.Type.DRY);

        BiomeDictionary.addTypes(NEPHRIMB_HILLS,
                BiomeDictionary.Type.HILLS,
                BiomeDictionary.Type.DEAD,
                BiomeDictionary.Type.DRY);
    }
}
