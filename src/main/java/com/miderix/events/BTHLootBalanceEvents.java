/*
 * Edits chest loot tables as they load, changing lists inside LootTable, LootPool and LootEntry
 * objects through reflection. onLootTableLoad keeps only minecraft-namespace tables whose path
 * starts with chests/ and skips two named tables. balanceTable then walks every pool, and
 * balancePool walks each pool's entries. A LootEntryItem whose item matches isGoldItem or
 * isRemovedDiamondItem is removed, and one matching isNerfedDiamondItem has its weight halved with
 * a floor of 1. Each field is found by trying two names in order through findField.
 */
package com.miderix.events;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Rebalances vanilla chest loot tables, except nether fortress and end city treasure chests.
 * - Gold items are removed.
 * - Some diamond items are removed.
 * - Other diamond items have their entry weight halved.
 */
public class BTHLootBalanceEvents {

    @SubscribeEvent
    public void onLootTableLoad(LootTableLoadEvent event) {
        ResourceLocation name = event.getName();
        // A null name returns early, and only names whose func_110624_b() is exactly "minecraft"
        // go on, so tables from other namespaces are left alone.
        if (name == null || !"minecraft".equals(name.func_110624_b())) return;

        String path = name.func_110623_a();
        // This is a prefix match, so nested paths under chests/ also qualify.
        if (!path.startsWith("chests/")) return;
        if (path.equals("chests/nether_bridge") || path.equals("chests/end_city_treasure")) {
            return;
        }

        balanceTable(event.getTable());
    }

    private void balanceTable(LootTable table) {
        // Any reflection failure stops balancing and is printed. Pools handled before the failure
        // stay changed, so a table can end up partly balanced.
        try {
            // The names are tried in order, and the first one declared on LootTable is used.
            Field poolsField = findField(LootTable.class, "pools", "field_186466_c");
            // setAccessible lets get read the field even if it is not accessible from this class;
            // without it, get would throw IllegalAccessException for such a field.
            poolsField.setAccessible(true);

            @SuppressWarnings("unchecked")
            List<LootPool> pools = (List<LootPool>) poolsField.get(table);

            // The list comes straight from the table's field, so balancePool changes the table's
            // own pool objects in place.
            for (LootPool pool : pools) {
                balancePool(pool);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void balancePool(LootPool pool) throws Exception {
        Field entriesField = findField(LootPool.class, "lootEntries", "field_186453_a");
        entriesField.setAccessible(true);

        @SuppressWarnings("unchecked")
        List<LootEntry> entries = (List<LootEntry>) entriesField.get(pool);
        // Removal goes through the iterator so the entries list can shrink during the walk; if the
        // list does not support remove, the exception ends balancing for the whole table.
        Iterator<LootEntry> it = entries.iterator();

        while (it.hasNext()) {
            LootEntry entry = it.next();
            // Only LootEntryItem entries are checked for an item, and other entry kinds are
            // skipped.
            if (!(entry instanceof LootEntryItem)) continue;

            Item item = getEntryItem((LootEntryItem) entry);
            if (item == null) continue;

            // Removal wins over halving, so an item that matches a removal list never has its
            // weight adjusted.
            if (isGoldItem(item) || isRemovedDiamondItem(item)) {
                it.remove();
            } else if (isNerfedDiamondItem(item)) {
                halveWeight(entry);
            }
        }
    }

    private Item getEntryItem(LootEntryItem entry) throws Exception {
        // The field is looked up again for every entry, and a null value here makes balancePool
        // skip that entry.
        Field itemField = findField(LootEntryItem.class, "item", "field_186368_a");
        itemField.setAccessible(true);
        return (Item) itemField.get(entry);
    }

    private void halveWeight(LootEntry entry) throws Exception {
        Field weightField = findField(LootEntry.class, "weight", "field_186364_c");
        weightField.setAccessible(true);

        int weight = weightField.getInt(entry);
        // Integer division rounds down, and the floor keeps the entry selectable: weight 5 becomes
        // 2, while weight 1 gives 0 and is raised back to 1.
        weightField.setInt(entry, Math.max(1, weight / 2));
    }

    /**
     * Returns the first name declared directly on clazz, since getDeclaredField does not see
     * inherited fields. When no name matches, the thrown exception carries only the class name.
     */
    private Field findField(Class<?> clazz, String... names) throws NoSuchFieldException {
        for (String name : names) {
            try {
                return clazz.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(clazz.getName());
    }

    private boolean isGoldItem(Item item) {
        return item == Items.field_151043_k
                || item == Items.field_151074_bl
                || item == Items.field_151153_ao
                || item == Items.field_151150_bK
                || item == Items.field_151060_bw
                || item == Items.field_151136_bY
                || item == Items.field_151010_B
                || item == Items.field_151006_E
                || item == Items.field_151005_D
                || item == Items.field_151011_C
                || item == Items.field_151013_M
                || item == Items.field_151169_ag
                || item == Items.field_151171_ah
                || item == Items.field_151149_ai
                || item == Items.field_151151_aj;
    }

    private boolean isRemovedDiamondItem(Item item) {
        return item == Items.field_151045_i
                || item == Items.field_151125_bZ
                || item == Items.field_151048_u
                || item == Items.field_151056_x
                || item == Items.field_151046_w
                || item == Items.field_151047_v
                || item == Items.field_151012_L;
    }

    private boolean isNerfedDiamondItem(Item item) {
        return item == Items.field_151161_ac
                || item == Items.field_151163_ad
                || item == Items.field_151173_ae
                || item == Items.field_151175_af;
    }
}
