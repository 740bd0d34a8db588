// Stand-in for Minecraft 1.12.2's LootEntryItem (not the real class): only what the mod uses.
package net.minecraft.world.storage.loot;

import java.util.Collection;
import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;

/** An entry that gives one item, changed by its functions. */
public class LootEntryItem extends LootEntry {
    protected final Item item;
    protected final LootFunction[] functions;

    public LootEntryItem(Item item, int weight, int quality, LootFunction[] functions, LootCondition[] conditions, String entryName) {
        super(weight, quality, conditions, entryName);
        this.item = item;
        this.functions = functions;
    }

    public Item getItem() {
        return item;
    }

    @Override
    public void addLoot(Collection<ItemStack> stacks, Random rand) {
        ItemStack stack = new ItemStack(item);
        for (LootFunction function : functions) {
            stack = function.apply(stack, rand);
        }
        if (!stack.func_190926_b()) {
            // The stack is added whole here; Minecraft splits a stack larger than the item's stack
            // limit into several.
            stacks.add(stack);
        }
    }
}
