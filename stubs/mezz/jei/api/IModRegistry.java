// Stand-in for JEI's API (4.x for Minecraft 1.12.2): what a plugin registers.
package mezz.jei.api;

import java.util.Collection;

import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

/**
 * Declares the calls a plugin's register step makes; JeiStandIn implements each one and records
 * its arguments.
 */
public interface IModRegistry {
    IJeiHelpers getJeiHelpers();

    void addDescription(ItemStack itemStack, String... descriptionKeys);

    void addRecipeCategories(IRecipeCategory<?>... recipeCategories);

    void addRecipeHandlers(IRecipeHandler<?>... recipeHandlers);

    void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids);

    void addRecipeCategoryCraftingItem(ItemStack craftingIngredient, String... recipeCategoryUids);

    void addRecipes(Collection<?> recipes);

    IRecipeTransferRegistry getRecipeTransferRegistry();
}
