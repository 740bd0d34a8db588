// Stand-in for Minecraft 1.12.2's FurnaceRecipes (not the real class): only what the mod uses.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** The vanilla furnace's smelting: the input matched by item and meta (32767 for any). */
public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();
    private final Map<ItemStack, Float> experienceList = new LinkedHashMap<>();

    private FurnaceRecipes() {
        add(Blocks.field_150366_p, new ItemStack(Items.field_151042_j), 0.7F);
        add(Blocks.field_150352_o, new ItemStack(Items.field_151043_k), 1.0F);
        add(Blocks.field_150354_m, new ItemStack(Blocks.field_150359_w), 0.1F);
        add(Blocks.field_150347_e, new ItemStack(Blocks.field_150348_b), 0.1F);
        add(Items.field_151147_al, new ItemStack(Items.field_151157_am), 0.35F);
        add(Items.field_151082_bd, new ItemStack(Items.field_151083_be), 0.35F);
        add(Items.field_151076_bf, new ItemStack(Items.field_151077_bg), 0.35F);
        add(Items.field_151115_aP, new ItemStack(Items.field_179566_aV), 0.35F);
        add(Items.field_179561_bm, new ItemStack(Items.field_179557_bn), 0.35F);
        add(Items.field_179558_bo, new ItemStack(Items.field_179559_bp), 0.35F);
        add(Items.field_151174_bG, new ItemStack(Items.field_151168_bH), 0.35F);
        add(Items.field_151119_aD, new ItemStack(Items.field_151118_aC), 0.3F);
    }

    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    private void add(Block input, ItemStack output, float experience) {
        add(Item.func_150898_a(input), output, experience);
    }

    private void add(Item input, ItemStack output, float experience) {
        addSmeltingRecipe(new ItemStack(input, 1, 32767), output, experience);
    }

    public void addSmeltingRecipe(ItemStack input, ItemStack output, float experience) {
        // A conflicting input is stored here too, unlike the game, which logs and drops it;
        // lookups still return the first-added match.
        smeltingList.put(input, output);
        experienceList.put(output, experience);
    }

    public ItemStack func_151395_a(ItemStack input) {
        for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet()) {
            if (matches(input, e.getKey())) {
                return e.getValue();
            }
        }
        return ItemStack.field_190927_a;
    }

    /**
     * The item's own getSmeltingExperience is not asked first here, unlike Forge, which uses it
     * unless it is -1.
     */
    public float func_151398_b(ItemStack output) {
        for (Map.Entry<ItemStack, Float> e : experienceList.entrySet()) {
            if (matches(output, e.getKey())) {
                return e.getValue();
            }
        }
        return 0.0F;
    }

    private static boolean matches(ItemStack stack, ItemStack key) {
        return key.func_77973_b() == stack.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == stack.func_77960_j());
    }
}
