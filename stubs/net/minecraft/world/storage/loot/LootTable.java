// Stand-in for Minecraft 1.12.2's LootTable (not the real class): only what the mod uses.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;

/** A list of pools, each with its own name. */
public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    public LootTable(LootPool[] pools) {
        for (LootPool pool : pools) {
            addPool(pool);
        }
    }

    /** Adds the pool; a pool of that name already there is an error. */
    public void addPool(LootPool pool) {
        // Tables are never frozen in this stub; Forge's addPool also throws once a table is frozen
        // after loading.
        if (getPool(pool.getName()) != null) {
            throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.getName());
        }
        pools.add(pool);
    }

    public LootPool getPool(String name) {
        for (LootPool pool : pools) {
            if (pool.getName().equals(name)) {
                return pool;
            }
        }
        return null;
    }

    public List<ItemStack> generateLootForPools(Random rand, float luck) {
        List<ItemStack> stacks = new ArrayList<>();
        for (LootPool pool : pools) {
            pool.generateLoot(stacks, rand, luck);
        }
        return stacks;
    }
}
