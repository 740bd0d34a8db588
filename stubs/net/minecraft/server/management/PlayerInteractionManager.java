// Stand-in for Minecraft 1.12.2's PlayerInteractionManager (not the real class): only what the mod uses.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * What the server does with a player's clicks, as Forge routes them: breaking a block
 * (BreakEvent, then the item's onBlockStartBreak, the removal and the harvest), using an item on
 * a block (RightClickBlock, the block's activation, the item's onItemUse), using an item in the
 * air (RightClickItem, onItemRightClick) and using an entity (EntityInteract).
 */
public class PlayerInteractionManager {
    private final EntityPlayerMP player;
    private GameType gameType = GameType.SURVIVAL;

    public PlayerInteractionManager(EntityPlayerMP player) {
        this.player = player;
    }

    public GameType func_73081_b() {
        return gameType;
    }

    public void setGameType(GameType type) {
        gameType = type;
        type.configurePlayerCapabilities(player.field_71075_bZ);
    }

    /** The player breaks the block; true if it was removed. */
    public boolean tryHarvestBlock(BlockPos pos) {
        World world = player.field_70170_p;
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(world, pos, state, player);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        ItemStack held = player.func_184614_ca();
        if (!held.func_190926_b() && held.func_77973_b().onBlockStartBreak(held, pos, player)) {
            return false;
        }
        if (gameType == GameType.CREATIVE) {
            // Removal here, and below, only sets air; Minecraft calls Block.removedByPlayer and
            // plays the break effect.
            world.func_175698_g(pos);
            return true;
        }
        boolean canHarvest = block.canHarvestBlock(world, pos, player);
        ItemStack used = held.func_77946_l();
        TileEntity tile = world.func_175625_s(pos);
        if (!held.func_190926_b()) {
            held.func_77973_b().func_179218_a(held, world, state, pos, player);
        }
        boolean removed = world.func_175698_g(pos);
        if (removed && canHarvest) {
            block.harvestBlock(world, player, pos, state, tile, used);
        }
        if (removed && event.getExpToDrop() > 0) {
            // One orb holds all the experience here; Minecraft's dropXpOnBlockBreak splits it into
            // several orbs and obeys doTileDrops.
            world.func_72838_d(new net.minecraft.entity.item.EntityXPOrb(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, event.getExpToDrop()));
        }
        return removed;
    }

    /** The player right-clicks the block's face with what the hand holds. */
    public EnumActionResult processRightClickBlock(EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ) {
        World world = player.field_70170_p;
        ItemStack stack = player.func_184586_b(hand);
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, pos, facing);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return event.getCancellationResult();
        }
        // Sneaking is bypassed only with both hands empty; Forge asks each held stack's
        // doesSneakBypassUse.
        boolean bypass = player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b();
        if (event.getUseBlock() != Event.Result.DENY && (!player.func_70093_af() || bypass || event.getUseBlock() == Event.Result.ALLOW)) {
            IBlockState state = world.func_180495_p(pos);
            if (state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ)) {
                return EnumActionResult.SUCCESS;
            }
        }
        // Unlike Forge, no onItemUseFirst runs first, no cooldown is checked and a creative
        // player's stack is not restored.
        if (stack.func_190926_b() || event.getUseItem() == Event.Result.DENY) {
            return EnumActionResult.PASS;
        }
        return stack.func_77973_b().func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
    }

    /** The player right-clicks the air; the hand gets the stack the item hands back. */
    public EnumActionResult processRightClick(EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b()) {
            return EnumActionResult.PASS;
        }
        if (player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
            return EnumActionResult.PASS;
        }
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, hand);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return event.getCancellationResult();
        }
        ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(player.field_70170_p, player, hand);
        player.func_184611_a(hand, result.getResult());
        return result.getType();
    }

    /** The player right-clicks the entity. */
    public EnumActionResult interactOn(Entity target, EnumHand hand) {
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(player, hand, target);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return event.getCancellationResult();
        }
        // Unlike Minecraft, the held item never then acts on a living target through
        // itemInteractionForEntity.
        return target.func_184230_a(player, hand) ? EnumActionResult.SUCCESS : EnumActionResult.PASS;
    }
}
