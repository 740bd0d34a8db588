// Stand-in for Minecraft 1.12.2's ItemBucket (not the real class): only what the mod uses.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * A bucket and what it holds (air for the empty one). Forge's FillBucketEvent is asked first:
 * canceled, nothing happens; ALLOW, the event's filled bucket is taken. Otherwise an empty
 * bucket takes up a water or lava source, and a full one pours its block out.
 */
public class ItemBucket extends Item {
    private final Block containedBlock;

    public ItemBucket(Block containedBlock) {
        this.containedBlock = containedBlock;
        maxStackSize = 1;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        boolean empty = containedBlock == Blocks.field_150350_a;
        RayTraceResult target = func_77621_a(world, player, empty);
        FillBucketEvent event = new FillBucketEvent(player, stack, world, target);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        if (event.getResult() == Event.Result.ALLOW) {
            return new ActionResult<>(EnumActionResult.SUCCESS, fill(player, stack, event.getFilledBucket()));
        }
        if (target == null || target.field_72313_a != RayTraceResult.Type.BLOCK) {
            return new ActionResult<>(EnumActionResult.PASS, stack);
        }
        BlockPos pos = target.func_178782_a();
        if (empty) {
            IBlockState state = world.func_180495_p(pos);
            if (state.func_177230_c() instanceof BlockLiquid && state.func_177229_b(BlockLiquid.field_176367_b) == 0) {
                boolean water = state.func_185904_a() == net.minecraft.block.material.Material.field_151586_h;
                // No isBlockModifiable or canPlayerEdit check, use statistic or fill sound here,
                // unlike the game.
                world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
                return new ActionResult<>(EnumActionResult.SUCCESS, fill(player, stack, new ItemStack(water ? Items.field_151131_as : Items.field_151129_at)));
            }
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        BlockPos place = world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos) ? pos : pos.func_177972_a(target.sideHit);
        if (!world.func_180495_p(place).func_177230_c().func_176200_f(world, place)) {
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        // Water is always poured here, unlike the game, where a world whose water vaporizes gives
        // smoke instead; no empty sound is played either.
        world.func_180501_a(place, containedBlock.func_176223_P(), 11);
        return new ActionResult<>(EnumActionResult.SUCCESS, player.field_71075_bZ.field_75098_d ? stack : new ItemStack(Items.field_151133_ar));
    }

    private static ItemStack fill(EntityPlayer player, ItemStack empty, ItemStack full) {
        if (player.field_71075_bZ.field_75098_d) {
            return empty;
        }
        empty.func_190918_g(1);
        if (empty.func_190926_b()) {
            return full;
        }
        if (!player.field_71071_by.func_70441_a(full)) {
            player.func_71019_a(full, false);
        }
        return empty;
    }
}
