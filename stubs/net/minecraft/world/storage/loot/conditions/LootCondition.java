// Stand-in for Minecraft 1.12.2's LootCondition (not the real class): only what the mod uses.
package net.minecraft.world.storage.loot.conditions;

/** A condition on a loot entry; the mod passes none. */
public abstract class LootCondition {
}
