// Stand-in for Minecraft 1.12.2's ItemTool (not the real class): only what the mod uses.
package net.minecraft.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A digging tool of one class (pickaxe, axe, shovel): fast on blocks that want that tool, worn
 * by one for each block broken and by two for each hit.
 */
public class ItemTool extends Item {
    protected final ToolMaterial toolMaterial;
    protected final float efficiency;

    /**
     * attackDamage and attackSpeed are ignored here, unlike the game, which adds the material's
     * damage to the first and keeps both for the attack modifiers.
     */
    protected ItemTool(float attackDamage, float attackSpeed, ToolMaterial material, String toolClass) {
        toolMaterial = material;
        efficiency = material.getEfficiency();
        maxStackSize = 1;
        func_77656_e(material.getMaxUses());
        setHarvestLevel(toolClass, material.getHarvestLevel());
        func_77637_a(net.minecraft.creativetab.CreativeTabs.field_78040_i);
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        String wanted = state.func_177230_c().getHarvestTool(state);
        // No list of effective blocks is consulted here, unlike the game.
        return wanted != null && getToolClasses(stack).contains(wanted) ? efficiency : 1.0F;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
        if (!world.field_72995_K && state.func_185887_b(world, pos) != 0.0F) {
            stack.func_77972_a(1, entity);
        }
        return true;
    }

    /** Mended on an anvil by its material's repair item. */
    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return toolMaterial.isRepairItem(repair);
    }

    @Override
    public int getItemEnchantability() {
        return toolMaterial.getEnchantability();
    }
}
