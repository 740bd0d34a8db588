// Stand-in host code (not part of JEI): the registry JEI hands a plugin, and laying out a recipe.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IIngredientType;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** What JEI keeps of a plugin: its categories, their recipes and catalysts. */
public class Jei implements IModRegistry, IRecipeCategoryRegistration, IJeiHelpers, IGuiHelper {
    public final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<String, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<String, List<Object>> catalysts = new LinkedHashMap<>();

    /** Hands the plugin this registry, the way JEI does: categories first. */
    public void load(IModPlugin plugin) {
        plugin.registerCategories(this);
        plugin.register(this);
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        for (IRecipeCategory<?> category : added) {
            if (categories.containsKey(category.getUid())) {
                throw new IllegalArgumentException("A RecipeCategory with uid \"" + category.getUid() + "\" has already been registered.");
            }
            categories.put(category.getUid(), category);
        }
    }

    @Override
    public void addRecipes(Collection<?> added, String categoryUid) {
        recipes.computeIfAbsent(categoryUid, uid -> new ArrayList<>()).addAll(added);
    }

    @Override
    public void addRecipeCatalyst(Object catalyst, String... categoryUids) {
        for (String uid : categoryUids) {
            catalysts.computeIfAbsent(uid, u -> new ArrayList<>()).add(catalyst);
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        // The texture and its u and v are ignored; JEI's drawable shows that region of the
        // texture, while this one only keeps the size.
        return new Drawable(width, height);
    }

    @Override
    public IDrawable createBlankDrawable(int width, int height) {
        return new Drawable(width, height);
    }

    /** Lays the recipe out in its category, as JEI does to show it. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Layout layOut(String categoryUid, IRecipeWrapper recipe) {
        Ingredients ingredients = new Ingredients();
        recipe.getIngredients(ingredients);
        Layout layout = new Layout();
        ((IRecipeCategory) categories.get(categoryUid)).setRecipe(layout, recipe, ingredients);
        return layout;
    }

    private static final class Drawable implements IDrawable {
        private final int width;
        private final int height;

        Drawable(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        /**
         * Draws nothing, unlike JEI's drawables.
         */
        @Override
        public void draw(Minecraft minecraft, int xOffset, int yOffset) {
        }
    }

    /** The slots of a laid-out recipe: whether each is an input, and what it shows. */
    public static final class Layout implements IRecipeLayout, IGuiItemStackGroup {
        public final Map<Integer, Boolean> inputSlots = new LinkedHashMap<>();
        public final Map<Integer, List<ItemStack>> shown = new HashMap<>();

        @Override
        public IGuiItemStackGroup getItemStacks() {
            return this;
        }

        @Override
        public void init(int slotIndex, boolean input, int xPosition, int yPosition) {
            // The slot's position is dropped, where JEI places the slot there; only whether it is
            // an input is kept.
            inputSlots.put(slotIndex, input);
        }

        @Override
        public void set(int slotIndex, List<ItemStack> ingredients) {
            if (!inputSlots.containsKey(slotIndex)) {
                throw new IllegalArgumentException("Slot " + slotIndex + " was not initialized");
            }
            shown.put(slotIndex, ingredients);
        }

        @Override
        public void set(int slotIndex, ItemStack ingredient) {
            set(slotIndex, Collections.singletonList(ingredient));
        }
    }

    private static final class Ingredients implements IIngredients {
        private final Map<IIngredientType<?>, List<List<?>>> inputs = new HashMap<>();
        private final Map<IIngredientType<?>, List<List<?>>> outputs = new HashMap<>();

        @Override
        @SuppressWarnings({ "unchecked", "rawtypes" })
        public <T> void setInputLists(IIngredientType<T> type, List<List<T>> lists) {
            inputs.put(type, (List) lists);
        }

        @Override
        public <T> void setOutput(IIngredientType<T> type, T output) {
            outputs.put(type, Collections.singletonList(Arrays.asList(output)));
        }

        @Override
        @SuppressWarnings({ "unchecked", "rawtypes" })
        public <T> void setOutputLists(IIngredientType<T> type, List<List<T>> lists) {
            outputs.put(type, (List) lists);
        }

        @Override
        @SuppressWarnings({ "unchecked", "rawtypes" })
        public <T> List<List<T>> getInputs(IIngredientType<T> type) {
            return (List) inputs.getOrDefault(type, Collections.emptyList());
        }

        @Override
        @SuppressWarnings({ "unchecked", "rawtypes" })
        public <T> List<List<T>> getOutputs(IIngredientType<T> type) {
            return (List) outputs.getOrDefault(type, Collections.emptyList());
        }
    }
}
