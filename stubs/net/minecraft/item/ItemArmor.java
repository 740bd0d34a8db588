// Stand-in for Minecraft 1.12.2's ItemArmor (not the real class): only what the mod uses.
package net.minecraft.item;

import java.util.function.Supplier;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/** A piece of armour for one slot; a right-click wears it when that slot is empty. */
public class ItemArmor extends Item {
    public final EntityEquipmentSlot field_77881_a;
    public final int damageReduceAmount;
    public final float toughness;
    private final ArmorMaterial material;

    /**
     * renderIndex is ignored and no creative tab or dispenser behaviour is set here; the game's
     * keeps the index, puts the armour in the combat tab and lets a dispenser put it on.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.material = material;
        field_77881_a = slot;
        damageReduceAmount = material.getDamageReductionAmount(slot);
        toughness = material.getToughness();
        maxStackSize = 1;
        func_77656_e(material.getDurability(slot));
    }

    @Override
    public int getItemEnchantability() {
        return material.getEnchantability();
    }

    /** Mended on an anvil by its material's repair item. */
    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return material.isRepairItem(repair);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (player.func_184582_a(field_77881_a).func_190926_b()) {
            player.func_184201_a(field_77881_a, stack.func_77946_l());
            stack.func_190920_e(0);
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }
        return new ActionResult<>(EnumActionResult.FAIL, stack);
    }

    /**
     * An armour material; Forge's EnumHelper adds the mod's own. A plain class here, which is all
     * the game does with it: read its numbers and repair item.
     */
    public static final class ArmorMaterial {
        private static final int[] MAX_DAMAGE_ARRAY = { 13, 15, 16, 11 };
        public static final ArmorMaterial LEATHER = new ArmorMaterial("LEATHER", "leather", 5, new int[] { 1, 2, 3, 1 }, 15, SoundEvents.field_187716_o, 0.0F, () -> Items.field_151116_aA);
        public static final ArmorMaterial CHAIN = new ArmorMaterial("CHAIN", "chainmail", 15, new int[] { 1, 4, 5, 2 }, 12, SoundEvents.field_187716_o, 0.0F, () -> Items.field_151042_j);
        public static final ArmorMaterial IRON = new ArmorMaterial("IRON", "iron", 15, new int[] { 2, 5, 6, 2 }, 9, SoundEvents.field_187716_o, 0.0F, () -> Items.field_151042_j);
        public static final ArmorMaterial GOLD = new ArmorMaterial("GOLD", "gold", 7, new int[] { 1, 3, 5, 2 }, 25, SoundEvents.field_187716_o, 0.0F, () -> Items.field_151043_k);
        public static final ArmorMaterial DIAMOND = new ArmorMaterial("DIAMOND", "diamond", 33, new int[] { 3, 6, 8, 3 }, 10, SoundEvents.field_187716_o, 2.0F, () -> Items.field_151045_i);

        private final String name;
        private final String textureName;
        private final int maxDamageFactor;
        private final int[] damageReductionAmounts;
        private final int enchantability;
        private final float toughness;
        private final Supplier<Item> repairItem;

        /**
         * The sound event is ignored here and nothing returns it, where the game's material keeps
         * it as its equip sound; there is also no setRepairItem as in Forge, so a material made
         * this way never gets a repair item.
         */
        public ArmorMaterial(String name, String textureName, int maxDamageFactor, int[] damageReductionAmounts, int enchantability, SoundEvent soundEvent, float toughness) {
            this(name, textureName, maxDamageFactor, damageReductionAmounts, enchantability, soundEvent, toughness, null);
        }

        private ArmorMaterial(String name, String textureName, int maxDamageFactor, int[] damageReductionAmounts, int enchantability, SoundEvent soundEvent, float toughness, Supplier<Item> repairItem) {
            this.name = name;
            this.textureName = textureName;
            this.maxDamageFactor = maxDamageFactor;
            this.damageReductionAmounts = damageReductionAmounts;
            this.enchantability = enchantability;
            this.toughness = toughness;
            this.repairItem = repairItem;
        }

        /** Whether the stack is this material's repair item; one Forge's EnumHelper adds has none. */
        boolean isRepairItem(ItemStack stack) {
            return repairItem != null && stack.func_77973_b() == repairItem.get();
        }

        public String name() {
            return name;
        }

        public String getName() {
            return textureName;
        }

        /** The durability of the piece for the slot: feet 13, legs 15, chest 16, head 11 times the factor. */
        public int getDurability(EntityEquipmentSlot slot) {
            return MAX_DAMAGE_ARRAY[slot.getIndex()] * maxDamageFactor;
        }

        /** The protection of the piece; the array runs feet, legs, chest, head. */
        public int getDamageReductionAmount(EntityEquipmentSlot slot) {
            return damageReductionAmounts[slot.getIndex()];
        }

        public int getEnchantability() {
            return enchantability;
        }

        public float getToughness() {
            return toughness;
        }
    }
}
