/*
 * Converts the mod's own recipe into JEI ingredients. Each non-empty input stack becomes its own
 * one-element list, so every input slot shows one fixed stack. Outputs go into one flat list.
 * Empty stacks are skipped in both, so later entries move down and indices count only the stacks
 * that are present.
 */
package ru.zallefen.improvedextraction.integrations.jei.recipes;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.zallefen.improvedextraction.custom.customrecipes.IRecipe;

@SideOnly(Side.CLIENT)
public class RecipeWrapper extends BlankRecipeWrapper {
    //Обертка делается над кастомным рецептом
    private final IRecipe recipe;

    public RecipeWrapper(IRecipe recipe) {
        this.recipe = recipe;
    }

    //Вытаскиваем из рецептов входы и выходы
    @Override
    public void getIngredients(IIngredients ingredients) {
        // Inputs [ore, empty, tool] become [[ore], [tool]], so the tool ends up at index 1.
        List<List<ItemStack>> inputs = Lists.newArrayList();
        for (ItemStack in : recipe.getInputs()) {
            if (!in.func_190926_b()) {
                inputs.add(Collections.singletonList(in));
            }
        }
        ingredients.setInputLists(ItemStack.class, inputs);

        List<ItemStack> outputs = Lists.newArrayList();
        for (ItemStack out : recipe.getOutputs()) {
            if (!out.func_190926_b()) {
                outputs.add(out);
            }
        }
        ingredients.setOutputs(ItemStack.class, outputs);
    }

    public IRecipe getRecipe() {
        return this.recipe;
    }

    public boolean isValid() {
        // A missing recipe counts as invalid instead of throwing; otherwise the recipe's own check
        // decides.
        return recipe != null && recipe.isValid();
    }
}
