/*
 * Holds one shared instance of each armor piece for three material families, four pieces per
 * family. All are created eagerly as static finals, so every reference to a piece refers to the
 * same object.
 */
package com.miderix.init;

import com.miderix.items.armor.HellriteBoots;
import com.miderix.items.armor.HellriteChestplate;
import com.miderix.items.armor.HellriteHelmet;
import com.miderix.items.armor.HellriteLeggings;
import com.miderix.items.armor.NephriteBoots;
import com.miderix.items.armor.NephriteChestplate;
import com.miderix.items.armor.NephriteHelmet;
import com.miderix.items.armor.NephriteLeggings;
import com.miderix.items.armor.NetheriteBoots;
import com.miderix.items.armor.NetheriteChestplate;
import com.miderix.items.armor.NetheriteHelmet;
import com.miderix.items.armor.NetheriteLeggings;

public class ModArmor {

    /**
     * These initializers run when the class is first initialized, so the first access to any field
     * builds all twelve items in declaration order. Each family lists helmet, chestplate, leggings
     * and boots.
     */
    public static final NetheriteHelmet NETHERITE_HELMET = new NetheriteHelmet();
    public static final NetheriteChestplate NETHERITE_CHESTPLATE = new NetheriteChestplate();
    public static final NetheriteLeggings NETHERITE_LEGGINGS = new NetheriteLeggings();
    public static final NetheriteBoots NETHERITE_BOOTS = new NetheriteBoots();

    /**
     * The Nephrite set, with its four pieces held as their concrete item types rather than as a
     * common base type.
     */
    public static final NephriteHelmet NEPHRITE_HELMET = new NephriteHelmet();
    public static final NephriteChestplate NEPHRITE_CHESTPLATE = new NephriteChestplate();
    public static final NephriteLeggings NEPHRITE_LEGGINGS = new NephriteLeggings();
    public static final NephriteBoots NEPHRITE_BOOTS = new NephriteBoots();

    /**
     * The Hellrite set, the last group built during initialization.
     */
    public static final HellriteHelmet HELLRITE_HELMET = new HellriteHelmet();
    public static final HellriteChestplate HELLRITE_CHESTPLATE = new HellriteChestplate();
    public static final HellriteLeggings HELLRITE_LEGGINGS = new HellriteLeggings();
    public static final HellriteBoots HELLRITE_BOOTS = new HellriteBoots();
}
