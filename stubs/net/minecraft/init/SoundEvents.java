// Stand-in for Minecraft 1.12.2's SoundEvents (not the real class): only what the mod uses.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import standin.Host;

/** The vanilla sounds the mod names. */
public class SoundEvents {
    public static final SoundEvent field_187621_J = reg("entity.generic.splash");
    public static final SoundEvent field_187646_bt = reg("block.fire.extinguish");
    public static final SoundEvent field_187649_bu = reg("item.flintandsteel.use");
    public static final SoundEvent field_187716_o = reg("item.armor.equip_generic");
    public static final SoundEvent field_187886_fs = reg("entity.generic.eat");
    public static final SoundEvent field_187922_gv = reg("entity.player.burp");

    private static SoundEvent reg(String name) {
        // Vanilla fetches these from a registry filled elsewhere, whereas here each sound is built
        // and registered when the class loads.
        SoundEvent sound = new SoundEvent(new ResourceLocation(name)).setRegistryName("minecraft", name);
        Host.SOUNDS.register(sound);
        return sound;
    }
}
