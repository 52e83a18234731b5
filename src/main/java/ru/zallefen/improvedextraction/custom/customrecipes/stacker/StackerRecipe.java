/*
 * Holds one stacker recipe: an input pattern, how many of it are needed, and the single output
 * stack. StackerManager builds these and hands them out from getRecipe.
 */
package ru.zallefen.improvedextraction.custom.customrecipes.stacker;

import net.minecraft.item.ItemStack;

import ru.zallefen.improvedextraction.custom.drop.ItemData;

public class StackerRecipe {
    private ItemData input;
    private int inputCount;
    private ItemStack output;

    public StackerRecipe(ItemData input, int inputCount, ItemStack output) {
        this.input = input;
        this.inputCount = inputCount;
        this.output = output;
    }

    public ItemData getInput() {
        return input;
    }

    public int getInputCount() {
        return inputCount;
    }

    public ItemStack getOutput() {
        return output;
    }
}
