// Stand-in for Minecraft 1.12.2's LootFunction (not the real class): only what the mod uses.
package net.minecraft.world.storage.loot.functions;

import java.util.Random;

import net.minecraft.item.ItemStack;

/** A change made to a looted stack; the mod passes none. */
public abstract class LootFunction {
    public abstract ItemStack apply(ItemStack stack, Random rand);
}
