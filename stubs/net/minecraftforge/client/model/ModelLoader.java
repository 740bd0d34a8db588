// Stand-in for Forge 1.12.2's ModelLoader (not the real class): only what the mod uses.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

/** The models set for items by meta, and the blocks' state mappers. Nothing is loaded here. */
public class ModelLoader {
    private static final Map<Item, Map<Integer, ModelResourceLocation>> ITEM_MODELS = new LinkedHashMap<>();
    private static final Map<Block, IStateMapper> STATE_MAPPERS = new LinkedHashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
        ITEM_MODELS.computeIfAbsent(item, i -> new LinkedHashMap<>()).put(meta, model);
    }

    public static void setCustomStateMapper(Block block, IStateMapper mapper) {
        STATE_MAPPERS.put(block, mapper);
    }

    public static Map<Item, Map<Integer, ModelResourceLocation>> getItemModels() {
        return ITEM_MODELS;
    }

    public static Map<Block, IStateMapper> getStateMappers() {
        return STATE_MAPPERS;
    }
}
