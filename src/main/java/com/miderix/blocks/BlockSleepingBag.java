/*
 * This two-cell bed block has a FOOT at the placed position and a HEAD one step toward the
 * placer's facing. Activation on either half is redirected to the HEAD. There func_180469_a is
 * called, the previous bed location is restored, sleepTimer is cleared, and a one-tick chain
 * starts. Each tick of that chain, while a sleeping player is near the HEAD, adds 1 to the world
 * time until func_72935_r holds. Breaking one half removes the other, only the FOOT drops an item,
 * and the metadata packs facing and part together.
 */
package com.miderix.blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class BlockSleepingBag extends BlockHorizontal {

    public static final PropertyEnum<EnumPartType> PART = PropertyEnum.func_177709_a("part", EnumPartType.class);

    protected static final AxisAlignedBB SLEEPING_BAG_AABB =
            new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.1875D, 1.0D);

    public BlockSleepingBag() {
        super(Material.field_151580_n);

        func_149711_c(0.2F);
        func_149752_b(1.0F);
        func_149672_a(SoundType.field_185854_g);
        func_149675_a(false);

        // The default state is FOOT facing NORTH. func_180633_a overwrites both cells with the
        // placer's facing.
        func_180632_j(field_176227_L.func_177621_b()
                .func_177226_a(field_185512_D, EnumFacing.NORTH)
                .func_177226_a(PART, EnumPartType.FOOT));
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return SLEEPING_BAG_AABB;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        // Only the clicked cell is checked here; the head cell is checked later in func_180633_a.
        return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos);
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state,
                              EntityLivingBase placer, ItemStack stack) {
        EnumFacing facing = placer.func_174811_aO();
        BlockPos headPos = pos.func_177972_a(facing);

        // A HEAD cell that cannot be replaced keeps its block, and the bag comes off as an item.
        if (!world.func_180495_p(headPos).func_177230_c().func_176200_f(world, headPos)) {
            world.func_175655_b(pos, true);
            return;
        }

        world.func_180501_a(pos, func_176223_P()
                .func_177226_a(field_185512_D, facing)
                .func_177226_a(PART, EnumPartType.FOOT), 3);

        world.func_180501_a(headPos, func_176223_P()
                .func_177226_a(field_185512_D, facing)
                .func_177226_a(PART, EnumPartType.HEAD), 3);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
                                 EntityPlayer player, EnumHand hand,
                                 EnumFacing side, float hitX, float hitY, float hitZ) {
        if (world.field_72995_K) {
            return true;
        }

        // Every path returns true, including when func_76569_d is false, when the head is missing,
        // and when sleeping fails.
        if (!world.field_73011_w.func_76569_d()) {
            return true;
        }

        EnumFacing facing = state.func_177229_b(field_185512_D);

        if (state.func_177229_b(PART) == EnumPartType.FOOT) {
            pos = pos.func_177972_a(facing);
            state = world.func_180495_p(pos);

            if (state.func_177230_c() != this) {
                return true;
            }
        }

        // The bed location and forced flag are read before func_180469_a and written back on OK,
        // so a successful sleep leaves them as they were.
        BlockPos oldSpawn = player.getBedLocation(world.field_73011_w.getDimension());
        boolean oldSpawnForced = player.isSpawnForced(world.field_73011_w.getDimension());

        EntityPlayer.SleepResult result = player.func_180469_a(pos);

        if (result == EntityPlayer.SleepResult.OK) {
            player.setSpawnChunk(oldSpawn, oldSpawnForced, world.field_73011_w.getDimension());
            resetSleepTimer(player);

            world.func_175684_a(pos, this, 1);
        }

        return true;
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (world.field_72995_K) {
            return;
        }

        if (!world.field_73011_w.func_76569_d()) {
            return;
        }

        // The chain stops without rescheduling if this is not a HEAD, if no sleeping player is
        // near, or if func_72935_r is true.
        if (state.func_177229_b(PART) != EnumPartType.HEAD) {
            return;
        }

        EntityPlayer sleepingPlayer = getSleepingPlayerNear(world, pos);
        if (sleepingPlayer == null) {
            return;
        }

        resetSleepTimer(sleepingPlayer);

        if (world.func_72935_r()) {
            sleepingPlayer.func_70999_a(false, false, false);
            return;
        }

        // Each tick sets the time to func_72820_D + 1 and reschedules one tick later.
        world.func_72877_b(world.func_72820_D() + 1L);
        world.func_175684_a(pos, this, 1);
    }

    /**
     * Returns the first player in field_73010_i with func_70608_bn true and func_174831_c(pos) at
     * most 9.0, or null if there is none. Only that one player is handled per tick.
     */
    @Nullable
    private EntityPlayer getSleepingPlayerNear(World world, BlockPos pos) {
        for (EntityPlayer player : world.field_73010_i) {
            if (player.func_70608_bn() && player.func_174831_c(pos) <= 9.0D) {
                return player;
            }
        }

        return null;
    }

    /**
     * Writes 0 to sleepTimer through Forge's reflection helper, trying both given names. Any
     * Throwable is swallowed, so a failed write leaves the value as it was.
     */
    private void resetSleepTimer(EntityPlayer player) {
        try {
            ObfuscationReflectionHelper.setPrivateValue(EntityPlayer.class, player, 0, "sleepTimer", "field_71076_b");
        } catch (Throwable ignored) {
        }
    }

    @Override
    public boolean isBed(IBlockState state, IBlockAccess world, BlockPos pos, @Nullable net.minecraft.entity.Entity player) {
        return true;
    }

    @Override
    public EnumFacing getBedDirection(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_177229_b(field_185512_D);
    }

    @Override
    public void setBedOccupied(IBlockAccess world, BlockPos pos, EntityPlayer player, boolean occupied) {
        // Occupancy is not tracked.
    }

    @Nullable
    @Override
    public BlockPos getBedSpawnPosition(IBlockState state, IBlockAccess world, BlockPos pos, EntityPlayer player) {
        return pos;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // The other half lies one step toward facing from a FOOT, or one step the opposite way
        // from a HEAD. It is removed only if it is still this block.
        EnumFacing facing = state.func_177229_b(field_185512_D);
        BlockPos otherPos;

        if (state.func_177229_b(PART) == EnumPartType.FOOT) {
            otherPos = pos.func_177972_a(facing);
        } else {
            otherPos = pos.func_177972_a(facing.func_176734_d());
        }

        IBlockState otherState = world.func_180495_p(otherPos);

        if (otherState.func_177230_c() == this) {
            world.func_175698_g(otherPos);
        }

        super.func_180663_b(world, pos, state);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // The HEAD gives null and quantity 0, while the FOOT gives this block's item and 1.
        // func_185473_a returns a stack for either half.
        if (state.func_177229_b(PART) == EnumPartType.HEAD) {
            return null;
        }

        return Item.func_150898_a(this);
    }

    @Override
    public int quantityDropped(IBlockState state, int fortune, Random random) {
        if (state.func_177229_b(PART) == EnumPartType.HEAD) {
            return 0;
        }

        return 1;
    }

    @Nullable
    @Override
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        return new ItemStack(this);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // The two low bits pick the facing, and the value 4 picks HEAD; higher bits are ignored.
        // For example, meta 6 gives 6 & 3 = 2 for the facing and 6 & 4 = 4, so HEAD.
        EnumFacing facing = EnumFacing.func_176731_b(meta & 3);
        EnumPartType part = (meta & 4) == 4 ? EnumPartType.HEAD : EnumPartType.FOOT;

        return func_176223_P()
                .func_177226_a(field_185512_D, facing)
                .func_177226_a(PART, part);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // A HEAD with facing index 2 stores 6, which func_176203_a reads back as HEAD with index
        // 2.
        int meta = state.func_177229_b(field_185512_D).func_176736_b();

        if (state.func_177229_b(PART) == EnumPartType.HEAD) {
            meta |= 4;
        }

        return meta;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // Both properties must be listed here for the func_177226_a calls on them to be valid.
        return new BlockStateContainer(this, field_185512_D, PART);
    }

    public enum EnumPartType implements IStringSerializable {
        HEAD("head"),
        FOOT("foot");

        private final String name;

        EnumPartType(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return this.name;
        }
    }
}
