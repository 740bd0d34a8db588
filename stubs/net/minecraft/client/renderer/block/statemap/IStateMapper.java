// Stand-in for Minecraft 1.12.2's IStateMapper (not the real class): only what the mod uses.
package net.minecraft.client.renderer.block.statemap;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

/** Gives each state of a block its model. */
public interface IStateMapper {
    Map<IBlockState, ModelResourceLocation> putStateModelLocations(Block block);
}
