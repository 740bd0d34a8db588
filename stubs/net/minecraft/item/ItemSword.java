// Stand-in for Minecraft 1.12.2's ItemSword (not the real class): only what the mod uses.
package net.minecraft.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A sword: worn by one for each hit and by two for each block broken; it cuts webs fast. */
public class ItemSword extends Item {
    private final ToolMaterial material;
    private final float attackDamage;

    public ItemSword(ToolMaterial material) {
        this.material = material;
        maxStackSize = 1;
        func_77656_e(material.getMaxUses());
        attackDamage = 3.0F + material.getAttackDamage();
    }

    public float getAttackDamage() {
        return attackDamage;
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        // Plants, vines, coral, leaves and gourds give 1.0 here, unlike the game's 1.5.
        return state.func_177230_c() == Blocks.field_150321_G ? 15.0F : 1.0F;
    }

    @Override
    public boolean func_150897_b(IBlockState state) {
        return state.func_177230_c() == Blocks.field_150321_G;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
        if (state.func_185887_b(world, pos) != 0.0F) {
            stack.func_77972_a(2, entity);
        }
        return true;
    }

    /** Mended on an anvil by its material's repair item. */
    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return material.isRepairItem(repair);
    }

    @Override
    public int getItemEnchantability() {
        return material.getEnchantability();
    }
}
