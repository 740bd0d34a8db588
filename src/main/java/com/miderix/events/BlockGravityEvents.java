/*
 * Gives most blocks gravity around a block placement or break on the server. Each event scans a 9
 * by 9 area from the event's layer up 8 layers. Each block there that is not air, not excluded and
 * has open space below is removed and respawned as a falling block entity. On a break the broken
 * position counts as open space, since that block still stands while the event runs. Dirt, grass
 * and grass path fall as coarse dirt.
 */
package com.miderix.events;

import com.miderix.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class BlockGravityEvents {

    @SubscribeEvent
    public void onBlockPlaced(BlockEvent.PlaceEvent event) {
        // Placements pass no broken position, so only the real block beneath each position is
        // checked.
        checkArea(event.getWorld(), event.getPos(), null);
    }

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        // The broken block still stands during BreakEvent, so its position counts as open space.
        checkArea(event.getWorld(), event.getPos(), event.getPos());
    }

    private void checkArea(World world, BlockPos center, BlockPos broken) {
        if (world == null || world.isRemote) return;

        // Corners from (-4, 0, -4) to (4, 8, 4) give 9 by 9 by 9, 729 positions, none below the
        // event's own layer.
        for (BlockPos pos : BlockPos.getAllInBox(
                center.add(-4, 0, -4),
                center.add(4, 8, 4))) {

            updateGravity(world, pos.toImmutable(), broken);
        }
    }

    private void updateGravity(World world, BlockPos pos, BlockPos broken) {
        IBlockState state = world.getBlockState(pos);
        Block block = state.getBlock();

        // The broken position itself is skipped because the break removes that block; it must not
        // also become a falling entity.
        if (state.getMaterial() == Material.AIR || pos.equals(broken)) return;
        if (isExcluded(block)) return;
        // Falls only when the block below is open space by canFallThrough or is the block being
        // broken; breaking the dirt under a placed cobblestone, for example, lets the cobblestone
        // fall.
        if (!pos.down().equals(broken) && !canFallThrough(world, pos.down())) return;

        IBlockState fallingState = getFallingState(state);

        world.setBlockToAir(pos);

        EntityFallingBlock fallingBlock =
                new EntityFallingBlock(
                        world,
                        pos.getX() + 0.5D,
                        pos.getY(),
                        pos.getZ() + 0.5D,
                        fallingState
                );

        // With shouldDropItem set, the entity drops its block as an item if it cannot land as a
        // block.
        fallingBlock.shouldDropItem = true;
        // fallTime starts at 1 because the block was already set to air; at 0 the entity checks on
        // its first tick for its own block at its position and, finding air, would be removed on
        // the server.
        fallingBlock.fallTime = 1;

        world.spawnEntity(fallingBlock);
    }

    private IBlockState getFallingState(IBlockState state) {
        Block block = state.getBlock();

        // Grass-like blocks fall as coarse dirt
        if (block == net.minecraft.init.Blocks.DIRT
                || block == net.minecraft.init.Blocks.GRASS
                || block == net.minecraft.init.Blocks.GRASS_PATH) {

            // Meta 1 of dirt is the coarse variant, so a grass block or any dirt variant lands as
            // coarse dirt.
            return net.minecraft.init.Blocks.DIRT.getStateFromMeta(1);
        }

        return state;
    }

    private boolean canFallThrough(World world, BlockPos pos) {
        // Below y 0 there is nothing to fall into, so blocks at y 0 stay where they are.
        if (pos.getY() < 0) return false;

        IBlockState state = world.getBlockState(pos);
        Material material = state.getMaterial();
        Block block = state.getBlock();

        if (block == net.minecraft.init.Blocks.FIRE) return true;

        // Replaceable materials, such as tall grass, count as open space too.
        return material == Material.AIR
                || material == Material.WATER
                || material == Material.LAVA
                || material.isReplaceable();
    }

    /**
     * Lists the blocks that never get gravity here: blocks that already fall, logs and leaves,
     * stone and ores, fluids and fire, torches, redstone parts and wall-hung pieces, Nether
     * blocks, and the named mod blocks. Matches go by class or by identity, so subclasses of
     * BlockFalling, BlockLog and BlockLeaves are covered even when not named.
     */
    private boolean isExcluded(Block block) {

        // BlockFalling subclasses such as sand and gravel keep their own falling logic instead of
        // being spawned here.
        if (block instanceof BlockFalling) return true;
        if (block instanceof BlockLog) return true;

        if (block == Blocks.LOG || block == Blocks.LOG2) return true;
        if (block == ModBlocks.NEPHRACK) return true;
        if (block instanceof BlockLeaves) return true;

        if (block == Blocks.LEAVES) return true;
        if (block == Blocks.LEAVES2) return true;
        if (block == Blocks.DOUBLE_PLANT) return true;

        if (block == Blocks.STONE) return true;
        if (block == Blocks.BEDROCK) return true;
        if (block == Blocks.OBSIDIAN) return true;

        if (block == Blocks.IRON_ORE) return true;
        if (block == Blocks.GOLD_ORE) return true;
        if (block == Blocks.DIAMOND_ORE) return true;
        if (block == Blocks.REDSTONE_ORE) return true;
        if (block == Blocks.LIT_REDSTONE_ORE) return true;
        if (block == Blocks.LAPIS_ORE) return true;

        if (block == Blocks.WATER) return true;
        if (block == Blocks.FLOWING_WATER) return true;
        if (block == Blocks.LAVA) return true;
        if (block == Blocks.FLOWING_LAVA) return true;

        if (block == Blocks.FIRE) return true;
        if (block == Blocks.MOSSY_COBBLESTONE) return true;
        if (block == Blocks.STONEBRICK) return true;

        if (block == ModBlocks.ACID) return true;
        if (block == ModBlocks.ANCIENT_DEBRIS) return true;
        if (block == ModBlocks.NETHERITE_BLOCK) return true;
        if (block == ModBlocks.NEPHRITE_BLOCK) return true;
        if (block == ModBlocks.HELLRITE_BLOCK) return true;

        if (block == ModBlocks.CLAY_FURNACE) return true;
        if (block == ModBlocks.SMITHING_TABLE) return true;
        if (block == ModBlocks.CRYING_OBSIDIAN) return true;

        if (block == ModBlocks.WOOD_PIECE_BLOCK) return true;
        if (block == ModBlocks.SPRUCE_PIECE_BLOCK) return true;
        if (block == ModBlocks.BIRCH_PIECE_BLOCK) return true;
        if (block == ModBlocks.JUNGLE_PIECE_BLOCK) return true;
        if (block ==  ModBlocks.ACACIA_PIECE_BLOCK) return true;
        if (block ==  ModBlocks.BIG_OAK_PIECE_BLOCK) return true;

        if (block ==  ModBlocks.CAST_IRON_BLOCK) return true;
        if (block ==  ModBlocks.REINFORCED_IRON_BLOCK) return true;
        
        if (block ==  ModBlocks.NEPHRIMB_PORTAL) return true;

        if (block == net.minecraft.init.Blocks.TORCH) return true;
        if (block == net.minecraft.init.Blocks.REDSTONE_TORCH) return true;
        if (block == net.minecraft.init.Blocks.UNLIT_REDSTONE_TORCH) return true;
        if (block == net.minecraft.init.Blocks.REDSTONE_WIRE) return true;
        if (block == net.minecraft.init.Blocks.LEVER) return true;
        if (block == net.minecraft.init.Blocks.REDSTONE_LAMP) return true;
        if (block == net.minecraft.init.Blocks.LIT_REDSTONE_LAMP) return true;
        if (block == net.minecraft.init.Blocks.STANDING_SIGN) return true;
        if (block == net.minecraft.init.Blocks.WALL_SIGN) return true;
        if (block == net.minecraft.init.Blocks.NETHERRACK) return true;
        if (block == net.minecraft.init.Blocks.SOUL_SAND) return true;
        if (block == net.minecraft.init.Blocks.NETHER_BRICK) return true;
        if (block == net.minecraft.init.Blocks.NETHER_BRICK_STAIRS) return true;
        if (block == net.minecraft.init.Blocks.NETHER_BRICK_FENCE) return true;
        if (block == net.minecraft.init.Blocks.QUARTZ_ORE) return true;
        if (block == net.minecraft.init.Blocks.MAGMA) return true;
        if (block == net.minecraft.init.Blocks.STAINED_GLASS) return true;
        if (block == net.minecraft.init.Blocks.LADDER) return true;
        if (block == net.minecraft.init.Blocks.VINE) return true;
        if (block == net.minecraft.init.Blocks.WATERLILY) return true;
        if (block == net.minecraft.init.Blocks.TORCH) return true;
        if (block == net.minecraft.init.Blocks.REDSTONE_TORCH) return true;
        if (block == net.minecraft.init.Blocks.REDSTONE_WIRE) return true;
        if (block == net.minecraft.init.Blocks.LEVER) return true;
        if (block == net.minecraft.init.Blocks.STONE_BUTTON) return true;
        if (block == net.minecraft.init.Blocks.WOODEN_BUTTON) return true;
        if (block == net.minecraft.init.Blocks.TRIPWIRE) return true;
        if (block == net.minecraft.init.Blocks.TRIPWIRE_HOOK) return true;

        if (block ==  ModBlocks.CAMPFIRE) return true;

        return false;
    }
}
