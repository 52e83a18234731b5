// Stand-in for JEI: calls the plugins, keeps what they register so it can be read back, lays out a recipe in its
// category and keeps the filter text; nothing is drawn.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IIngredientFilter;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Acts as every JEI service at once. load runs the plugins' registration, during which the add
 * methods fill the public maps and lists, then hands each plugin the runtime. layout replays how a
 * category fills the slots of one recipe. Recipes reach a category only through handlers added
 * before addRecipes is called.
 */
public class JeiStandIn implements IModRegistry, IJeiHelpers, IGuiHelper, IRecipeTransferRegistry, IJeiRuntime, IIngredientFilter {
    public final Map<ItemStack, String[]> descriptions = new LinkedHashMap<>();
    public final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final List<IRecipeHandler<?>> handlers = new ArrayList<>();
    public final Map<Class<? extends GuiContainer>, String[]> clickAreas = new HashMap<>();
    public final Map<String, List<ItemStack>> craftingItems = new HashMap<>();
    public final Map<String, List<IRecipeWrapper>> recipes = new LinkedHashMap<>();
    // Per container: the category uid, then the recipe slots' start and count, then the inventory slots'.
    public final Map<Class<? extends Container>, List<Object>> transferHandlers = new HashMap<>();
    private String filterText = "";

    /**
     * Runs each plugin's registration, then hands every plugin the runtime.
     */
    public static JeiStandIn load(List<IModPlugin> plugins) {
        JeiStandIn jei = new JeiStandIn();
        for (IModPlugin plugin : plugins) {
            // JEI passes real registries to these two calls; this stub passes null, so a plugin
            // that uses them fails here.
            plugin.registerItemSubtypes(null);
            plugin.registerIngredients(null);
            plugin.register(jei);
        }
        for (IModPlugin plugin : plugins)
            plugin.onRuntimeAvailable(jei);
        return jei;
    }

    /**
     * Lays out a recipe the way its category does when JEI shows it.
     */
    public static <T extends IRecipeWrapper> RecipeLayout layout(IRecipeCategory<T> category, T recipe) {
        Ingredients ingredients = new Ingredients();
        recipe.getIngredients(ingredients);
        RecipeLayout layout = new RecipeLayout();
        category.setRecipe(layout, recipe, ingredients);
        return layout;
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public void addDescription(ItemStack itemStack, String... descriptionKeys) {
        descriptions.put(itemStack, descriptionKeys);
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories)
            categories.put(category.getUid(), category);
    }

    @Override
    public void addRecipeHandlers(IRecipeHandler<?>... recipeHandlers) {
        for (IRecipeHandler<?> handler : recipeHandlers)
            handlers.add(handler);
    }

    @Override
    public void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids) {
        // Unlike JEI, the position and size are dropped, and a second area for the same GUI class
        // replaces the first.
        clickAreas.put(guiContainerClass, recipeCategoryUids);
    }

    @Override
    public void addRecipeCategoryCraftingItem(ItemStack craftingIngredient, String... recipeCategoryUids) {
        for (String uid : recipeCategoryUids)
            craftingItems.computeIfAbsent(uid, key -> new ArrayList<>()).add(craftingIngredient);
    }

    /**
     * Each recipe goes to the category of the first handler for its class that finds it valid.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addRecipes(Collection<?> recipes) {
        for (Object recipe : recipes)
            for (IRecipeHandler handler : handlers)
                if (handler.getRecipeClass().isInstance(recipe) && handler.isRecipeValid(recipe)) {
                    this.recipes.computeIfAbsent(handler.getRecipeCategoryUid(recipe), key -> new ArrayList<>()).add(handler.getRecipeWrapper(recipe));
                    break;
                }
    }

    @Override
    public IRecipeTransferRegistry getRecipeTransferRegistry() {
        return this;
    }

    @Override
    public void addRecipeTransferHandler(Class<? extends Container> containerClass, String recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
        transferHandlers.put(containerClass, Arrays.asList(recipeCategoryUid, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        // u and v are dropped; only the texture and size are kept.
        return new Drawable(resourceLocation, width, height);
    }

    @Override
    public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted) {
        // Timing, start direction and inversion are ignored, so the result is a plain copy of the
        // texture and size rather than an animation as in JEI.
        return new Drawable(((Drawable) drawable).texture, drawable.getWidth(), drawable.getHeight());
    }

    @Override
    public IIngredientFilter getIngredientFilter() {
        return this;
    }

    @Override
    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    @Override
    public String getFilterText() {
        return filterText;
    }

    public static class Drawable implements IDrawableStatic, IDrawableAnimated {
        public final ResourceLocation texture;
        private final int width, height;

        Drawable(ResourceLocation texture, int width, int height) {
            this.texture = texture;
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

        @Override
        public void draw(Minecraft minecraft, int xOffset, int yOffset) {
        }
    }

    public static class Ingredients implements IIngredients {
        private final Map<Class<?>, List<?>> inputs = new HashMap<>();
        private final Map<Class<?>, List<?>> outputs = new HashMap<>();

        @Override
        public <T> void setInputLists(Class<T> ingredientClass, List<List<T>> input) {
            inputs.put(ingredientClass, input);
        }

        /**
         * Each output is a slot of its own.
         */
        @Override
        public <T> void setOutputs(Class<T> ingredientClass, List<T> output) {
            List<List<T>> slots = new ArrayList<>();
            for (T ingredient : output) {
                List<T> slot = new ArrayList<>();
                slot.add(ingredient);
                slots.add(slot);
            }
            outputs.put(ingredientClass, slots);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> List<List<T>> getInputs(Class<T> ingredientClass) {
            return (List<List<T>>) inputs.getOrDefault(ingredientClass, new ArrayList<>());
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> List<List<T>> getOutputs(Class<T> ingredientClass) {
            return (List<List<T>>) outputs.getOrDefault(ingredientClass, new ArrayList<>());
        }
    }

    public static class RecipeLayout implements IRecipeLayout, IGuiItemStackGroup {
        public final Map<Integer, Boolean> isInput = new HashMap<>();
        public final Map<Integer, List<ItemStack>> slots = new HashMap<>();

        @Override
        public IGuiItemStackGroup getItemStacks() {
            return this;
        }

        @Override
        public void init(int slotIndex, boolean input, int xPosition, int yPosition) {
            isInput.put(slotIndex, input);
        }

        @Override
        public void set(int slotIndex, List<ItemStack> ingredients) {
            if (!isInput.containsKey(slotIndex))
                throw new IllegalArgumentException("Slot " + slotIndex + " was not initialised");
            slots.put(slotIndex, ingredients);
        }
    }
}
