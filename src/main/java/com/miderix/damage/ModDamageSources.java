/*
 * Defines a single damage source constant, built once when the class loads.
 */
package com.miderix.damage;

import net.minecraft.util.DamageSource;

public class ModDamageSources {

    public static final DamageSource RMB_GENERATOR =
            new DamageSource("rmb_generator").func_94540_d(); // counts as explosion damage
}
