// Stand-in for the host (Minecraft 1.12.2): ingredients in any slots; each filled slot takes one ingredient.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapelessRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    private final ItemStack output;
    private final List<Ingredient> ingredients;

    public ShapelessRecipes(ItemStack output, List<Ingredient> ingredients) {
        this.output = output;
        this.ingredients = ingredients;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inventory) {
        List<Ingredient> left = new ArrayList<>(ingredients);
        for (int row = 0; row < inventory.height; row++)
            for (int column = 0; column < inventory.width; column++) {
                ItemStack stack = inventory.func_70463_b(row, column);
                if (stack.func_190926_b())
                    continue;
                Ingredient found = null;
                // Each stack takes the first ingredient that accepts it, with no backtracking, so
                // some arrangements that Forge's full matching accepts fail here.
                for (Ingredient ingredient : left)
                    if (ingredient.apply(stack)) {
                        found = ingredient;
                        break;
                    }
                if (found == null)
                    return false;
                left.remove(found);
            }
        return left.isEmpty();
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }
}
