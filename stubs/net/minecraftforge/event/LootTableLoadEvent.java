// Stand-in for Forge 1.12.2's LootTableLoadEvent (not the real class): only what the mod uses.
package net.minecraftforge.event;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.fml.common.eventhandler.Event;

/** A loot table has been loaded and may be changed. */
public class LootTableLoadEvent extends Event {
    private final ResourceLocation name;
    /**
     * Final here with no setter, unlike Forge, where a handler may replace the table with
     * setTable.
     */
    private final LootTable table;

    public LootTableLoadEvent(ResourceLocation name, LootTable table) {
        this.name = name;
        this.table = table;
    }

    public ResourceLocation getName() {
        return name;
    }

    public LootTable getTable() {
        return table;
    }
}
