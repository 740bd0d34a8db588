// Stand-in for Minecraft 1.12.2's LootPool (not the real class): only what the mod uses.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.conditions.LootCondition;

/**
 * A named pool: its rolls, plus its bonus rolls times the luck (rounded down), each drawing one
 * entry by its weight with the luck.
 */
public class LootPool {
    private final List<LootEntry> lootEntries;
    private final RandomValueRange rolls;
    private final RandomValueRange bonusRolls;
    private final String name;

    /**
     * Pool conditions are dropped in this stub, so they never stop a roll; Minecraft tests them
     * first.
     */
    public LootPool(LootEntry[] entries, LootCondition[] conditions, RandomValueRange rolls, RandomValueRange bonusRolls, String name) {
        this.lootEntries = new ArrayList<>(Arrays.asList(entries));
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<LootEntry> getEntries() {
        return lootEntries;
    }

    public void generateLoot(Collection<ItemStack> stacks, Random rand, float luck) {
        int count = rolls.generateInt(rand) + (int) Math.floor(bonusRolls.generateFloat(rand) * luck);
        for (int i = 0; i < count; i++) {
            int total = 0;
            // Entry conditions are not tested here; Minecraft leaves failing entries out of the
            // draw.
            for (LootEntry entry : lootEntries) {
                total += entry.getEffectiveWeight(luck);
            }
            if (total <= 0) {
                return;
            }
            int pick = rand.nextInt(total);
            for (LootEntry entry : lootEntries) {
                pick -= entry.getEffectiveWeight(luck);
                if (pick < 0) {
                    entry.addLoot(stacks, rand);
                    break;
                }
            }
        }
    }
}
