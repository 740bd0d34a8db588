// Stand-in for Minecraft 1.12.2's LootTableManager (not the real class): loads loot tables, and posts Forge's LootTableLoadEvent for each.
package net.minecraft.world.storage.loot;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import standin.Host;

/**
 * A table is read from assets/NAMESPACE/loot_tables/PATH.json on the classpath (pools of item
 * entries). The game's own chest tables are plain here: one "main" pool of a few valuables and
 * food. Each table is loaded once, and LootTableLoadEvent may change it then.
 */
public class LootTableManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    public LootTable getLootTableFromLocation(ResourceLocation name) {
        LootTable table = tables.get(name);
        if (table == null) {
            table = load(name);
            LootTableLoadEvent event = new LootTableLoadEvent(name, table);
            // Cancellation is ignored and the table is not frozen in this stub; Forge uses an
            // empty table when the event is canceled, and freezes the result.
            MinecraftForge.EVENT_BUS.post(event);
            table = event.getTable();
            tables.put(name, table);
        }
        return table;
    }

    private static LootTable load(ResourceLocation name) {
        String path = "/assets/" + name.func_110624_b() + "/loot_tables/" + name.func_110623_a() + ".json";
        // Only the classpath is searched; Minecraft looks in the world's own loot table folder
        // first.
        try (InputStream in = LootTableManager.class.getResourceAsStream(path)) {
            if (in != null) {
                return parse(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            }
        } catch (java.io.IOException e) {
            // A read error throws here; Minecraft logs it and uses an empty table.
            throw new RuntimeException(e);
        }
        if (name.func_110624_b().equals("minecraft") && name.func_110623_a().startsWith("chests/")) {
            return new LootTable(new LootPool[] { new LootPool(new LootEntry[] {
                    item(Items.field_151042_j, 10), item(Items.field_151043_k, 5), item(Items.field_151045_i, 3),
                    item(Items.field_151025_P, 15), item(Items.field_151055_y, 10) },
                    new LootCondition[0], new RandomValueRange(2, 6), new RandomValueRange(0), "main") });
        }
        return new LootTable(new LootPool[0]);
    }

    private static LootEntry item(Item item, int weight) {
        return new LootEntryItem(item, weight, 0, new LootFunction[0], new LootCondition[0], item.getRegistryName().toString());
    }

    private static LootTable parse(JsonObject json) {
        List<LootPool> pools = new ArrayList<>();
        JsonArray poolArray = json.has("pools") ? json.getAsJsonArray("pools") : new JsonArray();
        for (int p = 0; p < poolArray.size(); p++) {
            JsonObject pool = poolArray.get(p).getAsJsonObject();
            List<LootEntry> entries = new ArrayList<>();
            for (JsonElement element : pool.getAsJsonArray("entries")) {
                JsonObject entry = element.getAsJsonObject();
                Item item = Host.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()));
                int weight = entry.has("weight") ? entry.get("weight").getAsInt() : 1;
                // Entry type, quality, functions and conditions are not read in this stub, so
                // every entry is a plain item.
                entries.add(new LootEntryItem(item, weight, 0, new LootFunction[0], new LootCondition[0], entry.get("name").getAsString()));
            }
            // Forge names the first unnamed pool of a built-in table "main" and rejects unnamed
            // pools in other tables; here the first is "pool0".
            String poolName = pool.has("name") ? pool.get("name").getAsString() : "pool" + p;
            pools.add(new LootPool(entries.toArray(new LootEntry[0]), new LootCondition[0], range(pool.get("rolls")), new RandomValueRange(0), poolName));
        }
        return new LootTable(pools.toArray(new LootPool[0]));
    }

    private static RandomValueRange range(JsonElement json) {
        if (json == null) {
            // Missing rolls count as 1 here; Minecraft rejects a pool without rolls.
            return new RandomValueRange(1);
        }
        if (json.isJsonObject()) {
            return new RandomValueRange(json.getAsJsonObject().get("min").getAsFloat(), json.getAsJsonObject().get("max").getAsFloat());
        }
        return new RandomValueRange(json.getAsFloat());
    }
}
