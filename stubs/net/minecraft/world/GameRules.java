// Stand-in for Minecraft 1.12.2's GameRules (not the real class): only what the mod uses.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

/** Rules by name, as strings; the boolean ones read "true". */
public class GameRules {
    private final Map<String, String> rules = new HashMap<>();

    public GameRules() {
        // Rules Minecraft sets by default but not listed here, such as doFireTick, read false.
        for (String rule : new String[] { "doTileDrops", "doMobLoot", "doMobSpawning", "doDaylightCycle", "doEntityDrops", "naturalRegeneration" }) {
            rules.put(rule, "true");
        }
        rules.put("keepInventory", "false");
    }

    public void func_82764_b(String key, String value) {
        rules.put(key, value);
    }

    public boolean func_82766_b(String key) {
        return "true".equals(rules.get(key));
    }

    public String getString(String key) {
        return rules.getOrDefault(key, "");
    }
}
