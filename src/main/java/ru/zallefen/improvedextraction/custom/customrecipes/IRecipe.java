/*
 * Common shape of a recipe: input stacks, output stacks and a validity flag.
 */
package ru.zallefen.improvedextraction.custom.customrecipes;

import net.minecraft.item.ItemStack;

public interface IRecipe {
    ItemStack[] getOutputs();
    ItemStack[] getInputs();
    boolean isValid();
}
