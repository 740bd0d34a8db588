// Stand-in for Minecraft 1.12.2's LootTableList (not the real class): only what the mod uses.
package net.minecraft.world.storage.loot;

import net.minecraft.util.ResourceLocation;

public class LootTableList {
    public static final ResourceLocation CHESTS_SIMPLE_DUNGEON = new ResourceLocation("minecraft", "chests/simple_dungeon");
    public static final ResourceLocation field_186425_g = new ResourceLocation("minecraft", "chests/nether_bridge");
}
