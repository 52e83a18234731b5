/*
 * Gives cutting table recipes a wrapper type of their own, so the handler registered for this
 * class sends them to that category.
 */
package ru.zallefen.improvedextraction.integrations.jei.recipes;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.zallefen.improvedextraction.custom.customrecipes.IRecipe;

//Просто обертка от RecipeWrapper
@SideOnly(Side.CLIENT)
public class CuttingTableBlankRecipe extends RecipeWrapper {
    public CuttingTableBlankRecipe(IRecipe recipe) {
        super(recipe);
    }
}
