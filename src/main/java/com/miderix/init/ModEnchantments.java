/*
 * Creates three enchantments on Forge's Enchantment registry event, names each in the bth
 * namespace, and registers them together. The static fields stay null until that event has fired.
 */
package com.miderix.init;

import com.miderix.enchantments.EnchantmentCurseOfInsomnia;
import com.miderix.enchantments.EnchantmentShensGaze;
import com.miderix.enchantments.EnchantmentSleepResistance;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ModEnchantments {

	public static Enchantment SHENS_GAZE;
    public static Enchantment SLEEP_RESISTANCE;
    public static Enchantment CURSE_OF_INSOMNIA;

    @SubscribeEvent
    public static void registerEnchantments(final RegistryEvent.Register<Enchantment> event)
    {
        // Each enchantment receives the same string for setRegistryName and for func_77322_b. Only
        // the finished objects returned by these chains are stored and registered.
        SHENS_GAZE = new EnchantmentShensGaze()
                .setRegistryName("bth", "shens_gaze")
                .func_77322_b("shens_gaze");
        CURSE_OF_INSOMNIA = new EnchantmentCurseOfInsomnia()
                .setRegistryName("bth", "curse_of_insomnia")
                .func_77322_b("curse_of_insomnia");
        SLEEP_RESISTANCE = new EnchantmentSleepResistance()
                .setRegistryName("bth", "sleep_resistance")
                .func_77322_b("sleep_resistance");

        event.getRegistry().registerAll(
            SHENS_GAZE,
            SLEEP_RESISTANCE,
            CURSE_OF_INSOMNIA
        );
    }
	
}
