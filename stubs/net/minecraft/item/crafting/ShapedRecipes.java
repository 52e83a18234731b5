// Stand-in for the host (Minecraft 1.12.2): a pattern of ingredients that matches anywhere in the grid, as laid
// out or mirrored.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    private final int width, height;
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack output;

    public ShapedRecipes(int width, int height, NonNullList<Ingredient> ingredients, ItemStack output) {
        this.width = width;
        this.height = height;
        this.ingredients = ingredients;
        this.output = output;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inventory) {
        for (int x = 0; x <= inventory.width - width; x++)
            for (int y = 0; y <= inventory.height - height; y++)
                if (matches(inventory, x, y, false) || matches(inventory, x, y, true))
                    return true;
        return false;
    }

    private boolean matches(InventoryCrafting inventory, int left, int top, boolean mirrored) {
        for (int x = 0; x < inventory.width; x++)
            for (int y = 0; y < inventory.height; y++) {
                int column = x - left, row = y - top;
                Ingredient ingredient = Ingredient.field_193370_a;
                if (column >= 0 && row >= 0 && column < width && row < height)
                    ingredient = ingredients.get((mirrored ? width - 1 - column : column) + row * width);
                if (!ingredient.apply(inventory.func_70463_b(y, x)))
                    return false;
            }
        return true;
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }
}
