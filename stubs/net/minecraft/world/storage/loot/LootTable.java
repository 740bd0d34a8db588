// Stand-in for Minecraft 1.12.2's LootTable (not the real class): only what the mod uses.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.ItemStack;

/** Pools by name (the mod reads the pools field as such a map). */
public class LootTable {
    private final Map<String, LootPool> pools = new LinkedHashMap<>();

    public LootTable(LootPool[] pools) {
        for (LootPool pool : pools) {
            addPool(pool);
        }
    }

    /** Adds the pool; a pool of that name already there is an error. */
    public void addPool(LootPool pool) {
        if (pools.containsKey(pool.getName())) {
            throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.getName());
        }
        pools.put(pool.getName(), pool);
    }

    public LootPool getPool(String name) {
        return pools.get(name);
    }

    public List<ItemStack> generateLootForPools(Random rand) {
        List<ItemStack> stacks = new ArrayList<>();
        for (LootPool pool : pools.values()) {
            pool.generateLoot(stacks, rand);
        }
        return stacks;
    }
}
