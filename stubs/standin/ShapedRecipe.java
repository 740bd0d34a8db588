// Stand-in host code (not part of Minecraft or Forge): the shaped recipe GameRegistry makes.
package standin;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** A pattern of ingredients that matches anywhere in a grid it fits in, as it is or mirrored. */
public class ShapedRecipe implements IRecipe {
    private final int width;
    private final int height;
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack output;
    private ResourceLocation registryName;

    private ShapedRecipe(int width, int height, NonNullList<Ingredient> ingredients, ItemStack output) {
        this.width = width;
        this.height = height;
        this.ingredients = ingredients;
        this.output = output;
    }

    /** Reads the rows of the pattern, then each key character and its ingredient, item, block or stack. */
    public static ShapedRecipe parse(ItemStack output, Object... params) {
        int index = 0;
        StringBuilder pattern = new StringBuilder();
        int width = 0;
        int height = 0;
        while (index < params.length && params[index] instanceof String) {
            String row = (String) params[index++];
            // Unlike Forge's shaped recipe parser, rows of unequal length are not rejected: the
            // last row alone sets the width.
            width = row.length();
            pattern.append(row);
            height++;
        }
        Map<Character, Ingredient> keys = new HashMap<>();
        keys.put(' ', Ingredient.EMPTY);
        for (; index + 1 < params.length; index += 2) {
            keys.put((Character) params[index], toIngredient(params[index + 1]));
        }
        NonNullList<Ingredient> ingredients = NonNullList.func_191197_a(width * height, Ingredient.EMPTY);
        // Key symbols the pattern never uses are accepted here; Forge's parser rejects them.
        for (int i = 0; i < pattern.length(); i++) {
            Ingredient ingredient = keys.get(pattern.charAt(i));
            if (ingredient == null) {
                throw new IllegalArgumentException("Pattern references symbol '" + pattern.charAt(i) + "' but it's not defined in the key");
            }
            ingredients.set(i, ingredient);
        }
        return new ShapedRecipe(width, height, ingredients, output);
    }

    private static Ingredient toIngredient(Object value) {
        if (value instanceof Ingredient) {
            return (Ingredient) value;
        }
        if (value instanceof ItemStack) {
            return Ingredient.func_193369_a(((ItemStack) value).func_77946_l());
        }
        if (value instanceof Item) {
            return Ingredient.func_193369_a(new ItemStack((Item) value, 1, 32767));
        }
        if (value instanceof Block) {
            return Ingredient.func_193369_a(new ItemStack((Block) value, 1, 32767));
        }
        // A String is refused here, where Forge takes it as an ore dictionary name.
        throw new IllegalArgumentException("Invalid recipe ingredient: " + value);
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        for (int x = 0; x <= inv.func_174922_i() - width; x++) {
            for (int y = 0; y <= inv.func_174923_h() - height; y++) {
                if (matchesAt(inv, x, y, false) || matchesAt(inv, x, y, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesAt(InventoryCrafting inv, int left, int top, boolean mirrored) {
        for (int x = 0; x < inv.func_174922_i(); x++) {
            for (int y = 0; y < inv.func_174923_h(); y++) {
                int px = x - left;
                int py = y - top;
                Ingredient wanted = Ingredient.EMPTY;
                if (px >= 0 && py >= 0 && px < width && py < height) {
                    wanted = ingredients.get((mirrored ? width - px - 1 : px) + py * width);
                }
                if (!wanted.apply(inv.func_70463_b(x, y))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return output.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int gridWidth, int gridHeight) {
        return gridWidth >= width && gridHeight >= height;
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    public int getRecipeWidth() {
        return width;
    }

    public NonNullList<Ingredient> getIngredients() {
        return ingredients;
    }

    @Override
    public IRecipe setRegistryName(ResourceLocation name) {
        // A second name replaces the first; Forge's recipes, which extend
        // IForgeRegistryEntry.Impl, throw instead.
        registryName = name;
        return this;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return registryName;
    }

    @Override
    public Class<IRecipe> getRegistryType() {
        return IRecipe.class;
    }
}
