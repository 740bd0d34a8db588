// Stand-in for Minecraft 1.12.2's TileEntity (not the real class): only what the mod uses.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** The extra data of a block at one position. */
public abstract class TileEntity {
    public World field_145850_b;
    public BlockPos field_174879_c = BlockPos.ORIGIN;
    private boolean tileEntityInvalid;

    public void func_145834_a(World world) {
        field_145850_b = world;
    }

    public void func_174878_a(BlockPos pos) {
        field_174879_c = pos;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public World getWorld() {
        return field_145850_b;
    }

    public Block func_145838_q() {
        return field_145850_b.func_180495_p(field_174879_c).func_177230_c();
    }

    /**
     * The body is empty in this stub, where Minecraft marks the chunk dirty and updates
     * comparators.
     */
    public void func_70296_d() {
    }

    public boolean isInvalid() {
        return tileEntityInvalid;
    }

    public void invalidate() {
        tileEntityInvalid = true;
    }

    public void validate() {
        tileEntityInvalid = false;
    }

    public void onLoad() {
    }

    /**
     * Whether the tile entity goes when the block state changes (Forge): one of the game's own
     * when the block changes, a mod's at any change of state.
     */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        boolean vanilla = getClass().getName().startsWith("net.minecraft.");
        return vanilla ? oldState.func_177230_c() != newState.func_177230_c() : oldState != newState;
    }

    /** Writes its registered id and position. */
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        ResourceLocation id = GameRegistry.getTileEntityId(getClass());
        // A class with no registered id is written without "id" here, where Minecraft throws a
        // RuntimeException.
        if (id != null) {
            nbt.func_74778_a("id", id.toString());
        }
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        return nbt;
    }

    public void func_145839_a(NBTTagCompound nbt) {
        field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    /** A new tile entity of the id the compound names, read from it; null for an unknown id. */
    public static TileEntity create(World world, NBTTagCompound nbt) {
        Class<? extends TileEntity> type = GameRegistry.getTileEntityClass(new ResourceLocation(nbt.func_74779_i("id")));
        if (type == null) {
            return null;
        }
        try {
            TileEntity tile = type.getConstructor().newInstance();
            tile.func_145834_a(world);
            tile.func_145839_a(nbt);
            return tile;
        } catch (ReflectiveOperationException e) {
            // Minecraft logs a failed construction or read and returns null, but this stub throws.
            throw new IllegalStateException(e);
        }
    }
}
