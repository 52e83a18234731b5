/*
 * Tells JEI, for one recipe class, which category its recipes go to and that each recipe wraps
 * itself; a recipe is shown only if its own isValid returns true.
 */
package ru.zallefen.improvedextraction.integrations.jei.recipes;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Exists only on the client, where JEI runs.
 */
@SideOnly(Side.CLIENT)
public class RecipeHandler<T extends RecipeWrapper> implements IRecipeHandler<T> {
    /**
     * The recipes are their own wrappers, and belong to the category with the given uid.
     */
    private final Class<T> recipeClass;
    private final String uid;

    public RecipeHandler(Class<T> recipeClass, String uid) {
        this.recipeClass = recipeClass;
        this.uid = uid;
    }

    @Override
    public Class<T> getRecipeClass() {
        return recipeClass;
    }

    @Override
    public String getRecipeCategoryUid(T recipe) {
        // The recipe is not looked at: every recipe of the class goes to the same category.
        return uid;
    }

    @Override
    public IRecipeWrapper getRecipeWrapper(T recipe) {
        return recipe;
    }

    @Override
    public boolean isRecipeValid(T recipe) {
        return recipe.isValid();
    }
}
