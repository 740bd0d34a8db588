// Stand-in for Minecraft 1.12.2's StateMapperBase (not the real class): only what the mod uses.
package net.minecraft.client.renderer.block.statemap;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public abstract class StateMapperBase implements IStateMapper {
    protected abstract ModelResourceLocation getModelResourceLocation(IBlockState state);

    @Override
    public Map<IBlockState, ModelResourceLocation> putStateModelLocations(Block block) {
        // A new map each call; Minecraft instead fills and returns one map field kept across
        // calls.
        Map<IBlockState, ModelResourceLocation> models = new LinkedHashMap<>();
        for (IBlockState state : block.getBlockState().getValidStates()) {
            models.put(state, getModelResourceLocation(state));
        }
        return models;
    }
}
