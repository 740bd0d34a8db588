// Stand-in for Minecraft 1.12.2's Template (not the real class): only what the mod uses.
package net.minecraft.world.gen.structure.template;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import standin.Host;

/**
 * A structure read from the game's structure format: a size, a palette of block states and
 * the blocks by palette index, with tile entity data where a block has it.
 */
public class Template {
    private final List<BlockInfo> blocks = new ArrayList<>();
    private BlockPos size = BlockPos.ORIGIN;

    public BlockPos func_186259_a() {
        return size;
    }

    /** Where a position of the template lands: mirrored, then turned clockwise about the origin. */
    public static BlockPos func_186266_a(PlacementSettings settings, BlockPos pos) {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        if (settings.getMirror() == Mirror.LEFT_RIGHT) {
            z = -z;
        } else if (settings.getMirror() == Mirror.FRONT_BACK) {
            x = -x;
        }
        switch (settings.getRotation()) {
            case CLOCKWISE_90:
                return new BlockPos(-z, y, x);
            case CLOCKWISE_180:
                return new BlockPos(-x, y, -z);
            case COUNTERCLOCKWISE_90:
                return new BlockPos(z, y, -x);
            default:
                return new BlockPos(x, y, z);
        }
    }

    /** Places the blocks at the position, and their tile entity data. */
    public void func_186253_b(World world, BlockPos pos, PlacementSettings settings) {
        // Minecraft also places the template's entities after the blocks; none are read or placed
        // in this stub.
        for (BlockInfo info : blocks) {
            if (info.state.func_177230_c() == settings.getReplacedBlock()) {
                continue;
            }
            BlockPos at = pos.func_177971_a(func_186266_a(settings, info.pos));
            IBlockState state = info.state.func_177230_c().func_185471_a(info.state, settings.getMirror());
            state = state.func_185907_a(settings.getRotation());
            world.func_180501_a(at, state, 2);
            if (info.nbt != null) {
                TileEntity tile = world.func_175625_s(at);
                if (tile != null) {
                    NBTTagCompound data = info.nbt.func_74737_b();
                    data.func_74768_a("x", at.func_177958_n());
                    data.func_74768_a("y", at.func_177956_o());
                    data.func_74768_a("z", at.func_177952_p());
                    // Unlike Minecraft, the tile entity is not then mirrored and rotated by the
                    // settings.
                    tile.func_145839_a(data);
                }
            }
        }
    }

    /**
     * Only size, palette and blocks are read here; Minecraft's Template also reads the file's
     * entities.
     */
    public void read(NBTTagCompound nbt) {
        NBTTagList sizeList = nbt.getTagList("size", 3);
        size = new BlockPos(sizeList.getIntAt(0), sizeList.getIntAt(1), sizeList.getIntAt(2));
        NBTTagList palette = nbt.getTagList("palette", 10);
        List<IBlockState> states = new ArrayList<>();
        for (int i = 0; i < palette.tagCount(); i++) {
            states.add(readState(palette.getCompoundTagAt(i)));
        }
        NBTTagList blockList = nbt.getTagList("blocks", 10);
        for (int i = 0; i < blockList.tagCount(); i++) {
            NBTTagCompound entry = blockList.getCompoundTagAt(i);
            NBTTagList posList = entry.getTagList("pos", 3);
            BlockPos pos = new BlockPos(posList.getIntAt(0), posList.getIntAt(1), posList.getIntAt(2));
            blocks.add(new BlockInfo(pos, states.get(entry.func_74762_e("state")), entry.func_150297_b("nbt", 10) ? entry.func_74775_l("nbt") : null));
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static IBlockState readState(NBTTagCompound tag) {
        Block block = Host.BLOCKS.getValue(new ResourceLocation(tag.func_74779_i("Name")));
        IBlockState state = block.func_176223_P();
        NBTTagCompound properties = tag.func_74775_l("Properties");
        for (String name : properties.func_150296_c()) {
            for (IProperty property : block.getBlockState().getProperties()) {
                if (property.getName().equals(name)) {
                    for (Object value : property.getAllowedValues()) {
                        String text = value instanceof net.minecraft.util.IStringSerializable ? ((net.minecraft.util.IStringSerializable) value).func_176610_l() : value.toString();
                        if (text.equals(properties.func_74779_i(name))) {
                            state = state.func_177226_a(property, (Comparable) value);
                        }
                    }
                }
            }
        }
        return state;
    }

    public static final class BlockInfo {
        public final BlockPos pos;
        public final IBlockState state;
        public final NBTTagCompound nbt;

        BlockInfo(BlockPos pos, IBlockState state, NBTTagCompound nbt) {
            this.pos = pos;
            this.state = state;
            this.nbt = nbt;
        }
    }
}
