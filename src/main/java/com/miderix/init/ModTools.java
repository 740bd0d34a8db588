/*
 * Creates one instance of each of fifteen tool items and keeps them in static final fields for
 * other code to reach. There are three sets of five, each set holding a sword, pickaxe, axe,
 * shovel and hoe. The instances are built when this class is first initialized.
 */
package com.miderix.init;

import com.miderix.items.tools.HellriteAxe;
import com.miderix.items.tools.HellriteHoe;
import com.miderix.items.tools.HellritePickaxe;
import com.miderix.items.tools.HellriteShovel;
import com.miderix.items.tools.HellriteSword;
import com.miderix.items.tools.NephriteAxe;
import com.miderix.items.tools.NephriteHoe;
import com.miderix.items.tools.NephritePickaxe;
import com.miderix.items.tools.NephriteShovel;
import com.miderix.items.tools.NephriteSword;
import com.miderix.items.tools.NetheriteAxe;
import com.miderix.items.tools.NetheriteHoe;
import com.miderix.items.tools.NetheritePickaxe;
import com.miderix.items.tools.NetheriteShovel;
import com.miderix.items.tools.NetheriteSword;

/**
 * Fields are initialized in declaration order the first time the class is used, so each tool's
 * constructor runs then and only once; every later read returns the same object.
 */
public class ModTools {
    public static final NetheriteSword NETHERITE_SWORD = new NetheriteSword();
    public static final NetheritePickaxe NETHERITE_PICKAXE = new NetheritePickaxe();
    public static final NetheriteAxe NETHERITE_AXE = new NetheriteAxe();
    public static final NetheriteShovel NETHERITE_SHOVEL = new NetheriteShovel();
    public static final NetheriteHoe NETHERITE_HOE = new NetheriteHoe();

    /**
     * This group follows the same sword, pickaxe, axe, shovel, hoe order as the one above.
     */
    public static final NephriteSword NEPHRITE_SWORD = new NephriteSword();
    public static final NephritePickaxe NEPHRITE_PICKAXE = new NephritePickaxe();
    public static final NephriteAxe NEPHRITE_AXE = new NephriteAxe();
    public static final NephriteShovel NEPHRITE_SHOVEL = new NephriteShovel();
    public static final NephriteHoe NEPHRITE_HOE = new NephriteHoe();

    /**
     * The last group of five, in the same order again.
     */
    public static final HellriteSword HELLRITE_SWORD = new HellriteSword();
    public static final HellritePickaxe HELLRITE_PICKAXE = new HellritePickaxe();
    public static final HellriteAxe HELLRITE_AXE = new HellriteAxe();
    public static final HellriteShovel HELLRITE_SHOVEL = new HellriteShovel();
    public static final HellriteHoe HELLRITE_HOE = new HellriteHoe();
}
