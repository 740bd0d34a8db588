// Stand-in for Minecraft 1.12.2's Item (not the real class): only what the mod uses.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;
import standin.Host;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>(Host.ITEMS::getValue);
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    protected int maxStackSize = 64;
    private int maxDamage;
    private boolean hasSubtypes;
    private CreativeTabs tabToDisplayOn;
    private String translationKey = "null";
    private Item containerItem;
    private final Map<String, Integer> toolClasses = new HashMap<>();

    /** The item form of a block; air when the block has none. */
    public static Item func_150898_a(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        return item == null ? Items.field_190931_a : item;
    }

    // ---- settings ----

    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    public int getItemStackLimit(ItemStack stack) {
        return maxStackSize;
    }

    public Item func_77656_e(int damage) {
        maxDamage = damage;
        return this;
    }

    public int getMaxDamage(ItemStack stack) {
        return maxDamage;
    }

    public boolean isDamageable() {
        // An item with subtypes never counts as damageable here, while the game's still counts one
        // whose stack size is 1.
        return maxDamage > 0 && !hasSubtypes;
    }

    public Item setHasSubtypes(boolean subtypes) {
        hasSubtypes = subtypes;
        return this;
    }

    public boolean getHasSubtypes() {
        return hasSubtypes;
    }

    public Item func_77637_a(CreativeTabs tab) {
        tabToDisplayOn = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return tabToDisplayOn;
    }

    /** Sets the translation key, read back as "item." + name. */
    public Item func_77655_b(String name) {
        translationKey = name;
        return this;
    }

    public String getTranslationKey(ItemStack stack) {
        return "item." + translationKey;
    }

    /** The item left in the crafting grid when this one is used up. */
    public Item func_77642_a(Item item) {
        containerItem = item;
        return this;
    }

    public ItemStack getContainerItem(ItemStack stack) {
        return containerItem == null ? ItemStack.field_190927_a : new ItemStack(containerItem);
    }

    public void setHarvestLevel(String toolClass, int level) {
        if (level < 0) {
            toolClasses.remove(toolClass);
        } else {
            toolClasses.put(toolClass, level);
        }
    }

    public Set<String> getToolClasses(ItemStack stack) {
        return toolClasses.keySet();
    }

    public int getHarvestLevel(ItemStack stack, String toolClass) {
        Integer level = toolClasses.get(toolClass);
        return level == null ? -1 : level;
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    // ---- use ----

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
        return stack;
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.NONE;
    }

    public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {
    }

    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
        return false;
    }

    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, EntityPlayer player) {
        return false;
    }

    public float func_150893_a(ItemStack stack, IBlockState state) {
        return 1.0F;
    }

    public boolean func_150897_b(IBlockState state) {
        return false;
    }

    public boolean canHarvestBlock(IBlockState state, ItemStack stack) {
        return func_150897_b(state);
    }

    public void func_77624_a(ItemStack stack, World world, java.util.List<String> tooltip, ITooltipFlag flag) {
    }

    /** The block the player looks at within reach, liquids counted when asked. */
    protected RayTraceResult func_77621_a(World world, EntityPlayer player, boolean useLiquids) {
        Vec3d eyes = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        // Reach is fixed at 5 blocks here; under Forge the game reads the player's reach
        // attribute, which is 5 by default.
        Vec3d end = eyes.func_178787_e(player.func_70040_Z().func_186678_a(5.0D));
        return world.func_147447_a(eyes, end, useLiquids, !useLiquids, false);
    }

    public int getItemEnchantability() {
        return 0;
    }

    @Override
    public String toString() {
        return "Item{" + getRegistryName() + "}";
    }

    /**
     * A tool material; one that Forge's EnumHelper adds has no repair item. It is a
     * plain class here, which is all the game does with it: read its numbers and repair item.
     */
    public static final class ToolMaterial {
        public static final ToolMaterial WOOD = new ToolMaterial("WOOD", 0, 59, 2.0F, 0.0F, 15, () -> func_150898_a(Blocks.field_150344_f));
        public static final ToolMaterial STONE = new ToolMaterial("STONE", 1, 131, 4.0F, 1.0F, 5, () -> func_150898_a(Blocks.field_150347_e));
        public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14, () -> Items.field_151042_j);
        public static final ToolMaterial DIAMOND = new ToolMaterial("DIAMOND", 3, 1561, 8.0F, 3.0F, 10, () -> Items.field_151045_i);
        public static final ToolMaterial GOLD = new ToolMaterial("GOLD", 0, 32, 12.0F, 0.0F, 22, () -> Items.field_151043_k);

        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;
        private final float attackDamage;
        private final int enchantability;
        private final Supplier<Item> repairItem;

        /**
         * A material made this way can never get a repair item here, as there is no setter;
         * Forge's ToolMaterial has setRepairItem for that.
         */
        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
            this(name, harvestLevel, maxUses, efficiency, attackDamage, enchantability, null);
        }

        private ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability, Supplier<Item> repairItem) {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.attackDamage = attackDamage;
            this.enchantability = enchantability;
            this.repairItem = repairItem;
        }

        /** Whether the stack is this material's repair item (planks of any kind for wood). */
        boolean isRepairItem(ItemStack stack) {
            return repairItem != null && stack.func_77973_b() == repairItem.get();
        }

        public int getHarvestLevel() {
            return harvestLevel;
        }

        public int getMaxUses() {
            return maxUses;
        }

        public float getEfficiency() {
            return efficiency;
        }

        public float getAttackDamage() {
            return attackDamage;
        }

        public int getEnchantability() {
            return enchantability;
        }
    }
}
