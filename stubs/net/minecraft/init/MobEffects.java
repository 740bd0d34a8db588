// Stand-in for Minecraft 1.12.2's MobEffects (not the real class): only what the mod uses.
package net.minecraft.init;

import net.minecraft.potion.Potion;

/**
 * Each effect is built from a name alone, without vanilla's harmful flag or colour.
 */
public class MobEffects {
    public static final Potion field_76421_d = new Potion("moveSlowdown");
    public static final Potion field_76422_e = new Potion("digSpeed");
    public static final Potion field_76420_g = new Potion("damageBoost");
    public static final Potion field_76431_k = new Potion("confusion");
    public static final Potion field_76428_l = new Potion("regeneration");
    public static final Potion field_76429_m = new Potion("resistance");
    public static final Potion field_76426_n = new Potion("fireResistance");
    public static final Potion field_76440_q = new Potion("blindness");
    public static final Potion field_76436_u = new Potion("poison");
    public static final Potion field_82731_v = new Potion("wither");
}
