/*
 * Turns a template, a base and an ingot into an upgraded item across three tiers, plus one fixed
 * ANGEL_SCROLL recipe. Items base items become NETHERITE_*, NETHERITE_* become NEPHRITE_*, and
 * NEPHRITE_* become HELLRITE_*, each tier gated by its own template and ingot pair. getResult
 * holds the rules, and copyItem builds each tier output from the base stack. getRecipes produces
 * its list by calling getResult on each known triple, so the listed outputs come from the same
 * rules used for real inputs. SmithingRecipe simply holds the four stacks.
 */
package com.miderix.recipes;

import com.miderix.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class BTHSmithingRecipes {

    private BTHSmithingRecipes() {
    }

    /**
     * Builds a new list on every call, holding up to 28 entries: nine per tier and one for
     * ANGEL_SCROLL. A line is left out only if getResult rejects its triple.
     */
    public static List<SmithingRecipe> getRecipes() {
        List<SmithingRecipe> recipes = new ArrayList<SmithingRecipe>();

        addRecipe(recipes, ModItems.NETHERITE_UPGRADE, Items.field_151161_ac, ModItems.NETHERITE_INGOT);
        addRecipe(recipes, ModItems.NETHERITE_UPGRADE, Items.field_151163_ad, ModItems.NETHERITE_INGOT);
        addRecipe(recipes, ModItems.NETHERITE_UPGRADE, Items.field_151173_ae, ModItems.NETHERITE_INGOT);
        addRecipe(recipes, ModItems.NETHERITE_UPGRADE, Items.field_151175_af, ModItems.NETHERITE_INGOT);
        addRecipe(recipes, ModItems.NETHERITE_UPGRADE, Items.field_151048_u, ModItems.NETHERITE_INGOT);
        addRecipe(recipes, ModItems.NETHERITE_UPGRADE, Items.field_151046_w, ModItems.NETHERITE_INGOT);
        addRecipe(recipes, ModItems.NETHERITE_UPGRADE, Items.field_151056_x, ModItems.NETHERITE_INGOT);
        addRecipe(recipes, ModItems.NETHERITE_UPGRADE, Items.field_151047_v, ModItems.NETHERITE_INGOT);
        addRecipe(recipes, ModItems.NETHERITE_UPGRADE, Items.field_151012_L, ModItems.NETHERITE_INGOT);

        // The bases in this tier are outputs of the tier above, so one item can be upgraded twice
        // in turn.
        addRecipe(recipes, ModItems.NEPHRITE_UPGRADE, ModItems.NETHERITE_HELMET, ModItems.NEPHRITE_INGOT);
        addRecipe(recipes, ModItems.NEPHRITE_UPGRADE, ModItems.NETHERITE_CHESTPLATE, ModItems.NEPHRITE_INGOT);
        addRecipe(recipes, ModItems.NEPHRITE_UPGRADE, ModItems.NETHERITE_LEGGINGS, ModItems.NEPHRITE_INGOT);
        addRecipe(recipes, ModItems.NEPHRITE_UPGRADE, ModItems.NETHERITE_BOOTS, ModItems.NEPHRITE_INGOT);
        addRecipe(recipes, ModItems.NEPHRITE_UPGRADE, ModItems.NETHERITE_SWORD, ModItems.NEPHRITE_INGOT);
        addRecipe(recipes, ModItems.NEPHRITE_UPGRADE, ModItems.NETHERITE_PICKAXE, ModItems.NEPHRITE_INGOT);
        addRecipe(recipes, ModItems.NEPHRITE_UPGRADE, ModItems.NETHERITE_AXE, ModItems.NEPHRITE_INGOT);
        addRecipe(recipes, ModItems.NEPHRITE_UPGRADE, ModItems.NETHERITE_SHOVEL, ModItems.NEPHRITE_INGOT);
        addRecipe(recipes, ModItems.NEPHRITE_UPGRADE, ModItems.NETHERITE_HOE, ModItems.NEPHRITE_INGOT);

        addRecipe(recipes, ModItems.HELLRITE_UPGRADE, ModItems.NEPHRITE_HELMET, ModItems.HELLRITE_INGOT);
        addRecipe(recipes, ModItems.HELLRITE_UPGRADE, ModItems.NEPHRITE_CHESTPLATE, ModItems.HELLRITE_INGOT);
        addRecipe(recipes, ModItems.HELLRITE_UPGRADE, ModItems.NEPHRITE_LEGGINGS, ModItems.HELLRITE_INGOT);
        addRecipe(recipes, ModItems.HELLRITE_UPGRADE, ModItems.NEPHRITE_BOOTS, ModItems.HELLRITE_INGOT);
        addRecipe(recipes, ModItems.HELLRITE_UPGRADE, ModItems.NEPHRITE_SWORD, ModItems.HELLRITE_INGOT);
        addRecipe(recipes, ModItems.HELLRITE_UPGRADE, ModItems.NEPHRITE_PICKAXE, ModItems.HELLRITE_INGOT);
        addRecipe(recipes, ModItems.HELLRITE_UPGRADE, ModItems.NEPHRITE_AXE, ModItems.HELLRITE_INGOT);
        addRecipe(recipes, ModItems.HELLRITE_UPGRADE, ModItems.NEPHRITE_SHOVEL, ModItems.HELLRITE_INGOT);
        addRecipe(recipes, ModItems.HELLRITE_UPGRADE, ModItems.NEPHRITE_HOE, ModItems.HELLRITE_INGOT);

        // This is the only triple whose output does not come from copyItem; its result is a new
        // Items.field_151061_bv stack with nothing taken from the base.
        addRecipe(recipes, ModItems.ANGEL_SCROLL, ModItems.DEACTIVATED_EYE_ENDER, ModItems.NEPHRITE_NUGGET);

        return recipes;
    }

    /**
     * The listed output is computed from fresh stacks built here, not from any player's item. A
     * triple that getResult rejects is skipped rather than listed with an empty output.
     */
    private static void addRecipe(List<SmithingRecipe> recipes, Item template, Item base, Item ingot) {
        ItemStack result = getResult(new ItemStack(template), new ItemStack(base), new ItemStack(ingot));

        if (result.func_190926_b()) {
            return;
        }

        recipes.add(new SmithingRecipe(
                new ItemStack(template),
                new ItemStack(base),
                new ItemStack(ingot),
                result
        ));
    }

    /**
     * Any slot that is func_190926_b returns ItemStack.field_190927_a at once; otherwise the
     * template and ingot must form one tier's pair, and the base item then picks the output.
     * Example: NEPHRITE_UPGRADE, a NETHERITE_AXE base and NEPHRITE_INGOT skip the first block
     * because the template differs. They match the second block and return a NEPHRITE_AXE built by
     * copyItem from that axe.
     */
    public static ItemStack getResult(ItemStack template, ItemStack base, ItemStack ingot) {
        if (template.func_190926_b() || base.func_190926_b() || ingot.func_190926_b()) {
            return ItemStack.field_190927_a;
        }

        Item item = base.func_77973_b();

        // A correct template and ingot with a base outside this tier's list leaves the block. The
        // later blocks need other templates, so the call ends with ItemStack.field_190927_a.
        if (template.func_77973_b() == ModItems.NETHERITE_UPGRADE && ingot.func_77973_b() == ModItems.NETHERITE_INGOT) {
            if (item == Items.field_151161_ac) return copyItem(base, ModItems.NETHERITE_HELMET);
            if (item == Items.field_151163_ad) return copyItem(base, ModItems.NETHERITE_CHESTPLATE);
            if (item == Items.field_151173_ae) return copyItem(base, ModItems.NETHERITE_LEGGINGS);
            if (item == Items.field_151175_af) return copyItem(base, ModItems.NETHERITE_BOOTS);

            if (item == Items.field_151048_u) return copyItem(base, ModItems.NETHERITE_SWORD);
            if (item == Items.field_151046_w) return copyItem(base, ModItems.NETHERITE_PICKAXE);
            if (item == Items.field_151056_x) return copyItem(base, ModItems.NETHERITE_AXE);
            if (item == Items.field_151047_v) return copyItem(base, ModItems.NETHERITE_SHOVEL);
            if (item == Items.field_151012_L) return copyItem(base, ModItems.NETHERITE_HOE);
        }

        // Only the NETHERITE_* items are accepted as bases here; the Items bases of the first tier
        // do not match.
        if (template.func_77973_b() == ModItems.NEPHRITE_UPGRADE && ingot.func_77973_b() == ModItems.NEPHRITE_INGOT) {
            if (item == ModItems.NETHERITE_HELMET) return copyItem(base, ModItems.NEPHRITE_HELMET);
            if (item == ModItems.NETHERITE_CHESTPLATE) return copyItem(base, ModItems.NEPHRITE_CHESTPLATE);
            if (item == ModItems.NETHERITE_LEGGINGS) return copyItem(base, ModItems.NEPHRITE_LEGGINGS);
            if (item == ModItems.NETHERITE_BOOTS) return copyItem(base, ModItems.NEPHRITE_BOOTS);

            if (item == ModItems.NETHERITE_SWORD) return copyItem(base, ModItems.NEPHRITE_SWORD);
            if (item == ModItems.NETHERITE_PICKAXE) return copyItem(base, ModItems.NEPHRITE_PICKAXE);
            if (item == ModItems.NETHERITE_AXE) return copyItem(base, ModItems.NEPHRITE_AXE);
            if (item == ModItems.NETHERITE_SHOVEL) return copyItem(base, ModItems.NEPHRITE_SHOVEL);
            if (item == ModItems.NETHERITE_HOE) return copyItem(base, ModItems.NEPHRITE_HOE);
        }

        if (template.func_77973_b() == ModItems.HELLRITE_UPGRADE && ingot.func_77973_b() == ModItems.HELLRITE_INGOT) {
            if (item == ModItems.NEPHRITE_HELMET) return copyItem(base, ModItems.HELLRITE_HELMET);
            if (item == ModItems.NEPHRITE_CHESTPLATE) return copyItem(base, ModItems.HELLRITE_CHESTPLATE);
            if (item == ModItems.NEPHRITE_LEGGINGS) return copyItem(base, ModItems.HELLRITE_LEGGINGS);
            if (item == ModItems.NEPHRITE_BOOTS) return copyItem(base, ModItems.HELLRITE_BOOTS);

            if (item == ModItems.NEPHRITE_SWORD) return copyItem(base, ModItems.HELLRITE_SWORD);
            if (item == ModItems.NEPHRITE_PICKAXE) return copyItem(base, ModItems.HELLRITE_PICKAXE);
            if (item == ModItems.NEPHRITE_AXE) return copyItem(base, ModItems.HELLRITE_AXE);
            if (item == ModItems.NEPHRITE_SHOVEL) return copyItem(base, ModItems.HELLRITE_SHOVEL);
            if (item == ModItems.NEPHRITE_HOE) return copyItem(base, ModItems.HELLRITE_HOE);
        }

        // Unlike the tiers, this rule checks all three items and ignores the base stack's
        // func_77952_i value and tag.
        if (template.func_77973_b() == ModItems.ANGEL_SCROLL
                && base.func_77973_b() == ModItems.DEACTIVATED_EYE_ENDER
                && ingot.func_77973_b() == ModItems.NEPHRITE_NUGGET) {
            return new ItemStack(Items.field_151061_bv);
        }

        return ItemStack.field_190927_a;
    }

    // Builds the upgraded item, carrying over the old stack's damage and NBT data.
    private static ItemStack copyItem(ItemStack oldStack, Item newItem) {
        // The result starts as a single item of newItem, whatever the base stack's count.
        ItemStack result = new ItemStack(newItem);
        // The base's func_77952_i value goes unchanged into func_77964_b, so a base reading 120
        // gives a result set to 120, with no scaling to the new item.
        result.func_77964_b(oldStack.func_77952_i());

        // Guarded by func_77942_o, so func_77978_p is read only when the base reports a tag. A
        // base without one leaves the result's tag as the new stack had it.
        if (oldStack.func_77942_o()) {
            result.func_77982_d(oldStack.func_77978_p().func_74737_b());
        }

        return result;
    }

    /**
     * Stores the four stacks as passed, and the getters return those same objects; nothing here
     * matches inputs or recomputes the output.
     */
    public static class SmithingRecipe {
        private final ItemStack template;
        private final ItemStack base;
        private final ItemStack ingot;
        private final ItemStack output;

        public SmithingRecipe(ItemStack template, ItemStack base, ItemStack ingot, ItemStack output) {
            this.template = template;
            this.base = base;
            this.ingot = ingot;
            this.output = output;
        }

        public ItemStack getTemplate() {
            return template;
        }

        public ItemStack getBase() {
            return base;
        }

        public ItemStack getIngot() {
            return ingot;
        }

        public ItemStack getOutput() {
            return output;
        }
    }
}
