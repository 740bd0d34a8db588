// Stand-in for Forge 1.12.2's BlockEvent (not the real class): only what the mod uses.
package net.minecraftforge.event.world;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
    private final World world;
    private final BlockPos pos;
    private final IBlockState state;

    public BlockEvent(World world, BlockPos pos, IBlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public IBlockState getState() {
        return state;
    }

    /**
     * A player is about to break a block; canceling stops it. The experience it drops may be set:
     * it starts at the block's own, when the player can harvest it and does not use silk touch.
     */
    public static class BreakEvent extends BlockEvent {
        private final EntityPlayer player;
        private int exp;

        public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
            super(world, pos, state);
            this.player = player;
            ItemStack held = player.func_184614_ca();
            if (state.func_177230_c().canHarvestBlock(world, pos, player) && EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, held) == 0) {
                exp = state.func_177230_c().getExpDrop(state, world, pos, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, held));
            }
        }

        public EntityPlayer getPlayer() {
            return player;
        }

        public int getExpToDrop() {
            return exp;
        }

        public void setExpToDrop(int value) {
            exp = value;
        }
    }

    /** A block's drops, before they are spawned; the list may be changed. */
    public static class HarvestDropsEvent extends BlockEvent {
        private final List<ItemStack> drops;
        /**
         * Final here, unlike Forge, where a handler may change the chance with setDropChance.
         */
        private final float dropChance;
        private final EntityPlayer harvester;

        /**
         * Fortune and silk touch are dropped in this stub; Forge keeps them behind getFortuneLevel
         * and isSilkTouching.
         */
        public HarvestDropsEvent(World world, BlockPos pos, IBlockState state, int fortune, float dropChance, List<ItemStack> drops, EntityPlayer harvester, boolean isSilkTouching) {
            super(world, pos, state);
            this.dropChance = dropChance;
            this.drops = drops;
            this.harvester = harvester;
        }

        public List<ItemStack> getDrops() {
            return drops;
        }

        public float getDropChance() {
            return dropChance;
        }

        /** The player who broke the block, or null. */
        public EntityPlayer getHarvester() {
            return harvester;
        }
    }

    /** A player placed a block; canceling takes it back. */
    public static class PlaceEvent extends BlockEvent {
        /**
         * Only the placed state is kept here; Forge also gives handlers the player, the hand and
         * the block placed against.
         */
        public PlaceEvent(World world, BlockPos pos, IBlockState placed, IBlockState replaced, IBlockState placedAgainst, EntityPlayer player, EnumHand hand) {
            super(world, pos, placed);
        }

        public IBlockState getPlacedBlock() {
            return getState();
        }
    }

    /** A block changed and its neighbours are about to be told; canceling keeps them from it. */
    public static class NeighborNotifyEvent extends BlockEvent {
        /**
         * The sides and the redstone flag are dropped here; Forge exposes them through
         * getNotifiedSides and getForceRedstoneUpdate.
         */
        public NeighborNotifyEvent(World world, BlockPos pos, IBlockState state, EnumSet<EnumFacing> notifiedSides, boolean forceRedstoneUpdate) {
            super(world, pos, state);
        }
    }

    public static class CropGrowEvent extends BlockEvent {
        public CropGrowEvent(World world, BlockPos pos, IBlockState state) {
            super(world, pos, state);
        }

        /** A crop is about to grow: DENY stops it, ALLOW makes it grow, DEFAULT leaves it to chance. */
        public static class Pre extends CropGrowEvent {
            public Pre(World world, BlockPos pos, IBlockState state) {
                super(world, pos, state);
            }
        }
    }
}
