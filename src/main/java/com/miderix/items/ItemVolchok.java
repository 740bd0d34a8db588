/*
 * Single-stack item that, when used, spawns an EntityVolchok on the block the player is looking
 * at. A ray trace finds the targeted block, and the space directly above it must be air. Only the
 * server creates the entity and consumes the item.
 */
package com.miderix.items;

import com.miderix.entity.EntityVolchok;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public class ItemVolchok extends Item {
    public ItemVolchok(){
        func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn,EntityPlayer player,EnumHand handIn){
        ItemStack stack = player.func_184586_b(handIn);
        // The false argument leaves liquids untargeted, so the player must be aiming at a solid
        // block hit.
        RayTraceResult rayTraceResult = func_77621_a(worldIn, player, false);
        if (rayTraceResult==null||rayTraceResult.field_72313_a!=RayTraceResult.Type.BLOCK)
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        BlockPos pos = rayTraceResult.func_178782_a();
        // The spawn spot is always one block above the hit block, whichever face was clicked.
        pos  = pos.func_177972_a(EnumFacing.UP);
        if (!worldIn.func_175623_d(pos)) {
            // On the client the refusal message appears in the action bar rather than in chat.
            if(worldIn.field_72995_K) player.func_146105_b(new TextComponentTranslation("message.volchok.cant_spawn"),true);
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        if (!worldIn.field_72995_K) {
            EntityVolchok volchok = new EntityVolchok(worldIn);
            // This centres the entity on the block: a hit at (10, 64, -3) spawns it at (10.5, 65,
            // -2.5).
            volchok.func_70107_b(pos.func_177958_n()+0.5d,pos.func_177956_o(),pos.func_177952_p()+0.5d);
            worldIn.func_72838_d(volchok);
            if(!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
        }
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }
}
