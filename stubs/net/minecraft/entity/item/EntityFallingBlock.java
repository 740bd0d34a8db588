// Stand-in for Minecraft 1.12.2's EntityFallingBlock (not the real class): only what the mod uses.
package net.minecraft.entity.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A falling block. On its first tick (fallTime 0) it takes its own block out of the world; each
 * tick it drops one block, and where it can fall no further it sets its block again, or drops
 * it as an item when that spot is taken.
 */
public class EntityFallingBlock extends Entity {
    private final IBlockState fallTile;
    public int fallTime;
    public boolean shouldDropItem = true;

    public EntityFallingBlock(World world, double x, double y, double z, IBlockState state) {
        super(world);
        fallTile = state;
        func_70105_a(0.98F, 0.98F);
        func_70012_b(x, y, z, 0.0F, 0.0F);
    }

    public IBlockState getBlock() {
        return fallTile;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        BlockPos pos = func_180425_c();
        if (fallTime++ == 0) {
            if (field_70170_p.func_180495_p(pos).func_177230_c() == fallTile.func_177230_c()) {
                field_70170_p.func_175698_g(pos);
            } else if (!field_70170_p.field_72995_K) {
                func_70106_y();
                return;
            }
        }
        BlockPos below = pos.func_177977_b();
        if (below.func_177956_o() >= 0 && field_70170_p.func_180495_p(below).func_177230_c().func_176200_f(field_70170_p, below)) {
            // Falls a whole block per tick here; Minecraft's falling block speeds up under gravity
            // and moves by its motion.
            func_70107_b(field_70165_t, field_70163_u - 1.0D, field_70161_v);
            return;
        }
        func_70106_y();
        Block here = field_70170_p.func_180495_p(pos).func_177230_c();
        if (here.func_176200_f(field_70170_p, pos)) {
            field_70170_p.func_180501_a(pos, fallTile, 3);
        } else if (shouldDropItem) {
            func_70099_a(new ItemStack(fallTile.func_177230_c(), 1, fallTile.func_177230_c().func_180651_a(fallTile)), 0.0F);
        }
    }

    /**
     * Saves and loads nothing, unlike Minecraft's, which stores the block, its fall time and
     * whether it drops an item.
     */
    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
    }
}
