// Stand-in for Minecraft 1.12.2's ITileEntityProvider (not the real class): only what the mod uses.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
    TileEntity func_149915_a(World world, int meta);
}
