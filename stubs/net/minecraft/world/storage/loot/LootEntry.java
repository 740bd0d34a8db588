// Stand-in for Minecraft 1.12.2's LootEntry (not the real class): only what the mod uses.
package net.minecraft.world.storage.loot;

import java.util.Collection;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.conditions.LootCondition;

/** One choice of a pool, drawn by its weight plus its quality times the luck, rounded down, at least 0. */
public abstract class LootEntry {
    protected final int weight;
    protected final int quality;

    /**
     * Conditions and entry name are dropped in this stub; Minecraft keeps both.
     */
    protected LootEntry(int weight, int quality, LootCondition[] conditions, String entryName) {
        this.weight = weight;
        this.quality = quality;
    }

    public int getEffectiveWeight(float luck) {
        return Math.max((int) Math.floor(weight + quality * luck), 0);
    }

    public abstract void addLoot(Collection<ItemStack> stacks, Random rand);
}
