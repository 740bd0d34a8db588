// Stand-in for Minecraft 1.12.2's SoundEvent (not the real class): only what the mod uses.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

/** A sound, by name. */
public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundName) {
        this.soundName = soundName;
    }

    public ResourceLocation getSoundName() {
        return soundName;
    }
}
