/*
 * Creates and registers the mod's four sound events when Forge fires the sound registry event, and
 * exposes them through static fields for other code to use.
 */
package com.miderix.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "bth")
public class ModSounds {
    /**
     * All four fields stay null until registerSounds has run, so reading them earlier yields null.
     */
    public static SoundEvent CLAY_FURNACE_EXPLODE;
    public static SoundEvent CLAY_FURNACE_WARNING;
    public static SoundEvent BARREL_OPEN;
    public static SoundEvent BARREL_CLOSE;

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        // In each sound, the event's location and its registry name use the same string; only this
        // one uses a dotted path.
        CLAY_FURNACE_EXPLODE = new SoundEvent(new ResourceLocation("bth", "block.clay_furnace.explode")).setRegistryName("bth", "block.clay_furnace.explode");
        event.getRegistry().register(CLAY_FURNACE_EXPLODE);
        CLAY_FURNACE_WARNING = new SoundEvent(new ResourceLocation("bth", "clay_furnace_warning")).setRegistryName("bth", "clay_furnace_warning");
        event.getRegistry().register(CLAY_FURNACE_WARNING);
        BARREL_OPEN = new SoundEvent(new ResourceLocation("bth", "barrel_open")).setRegistryName("bth", "barrel_open");
        event.getRegistry().register(BARREL_OPEN);
        BARREL_CLOSE = new SoundEvent(new ResourceLocation("bth", "barrel_close")).setRegistryName("bth", "barrel_close");
        event.getRegistry().register(BARREL_CLOSE);
    }
}
