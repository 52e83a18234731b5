/*
 * Holds one cutting recipe: the raw input, the output stack, the xp it grants and the click count
 * it needs. It also exposes the recipe through IRecipe as stack arrays.
 */
package ru.zallefen.improvedextraction.custom.customrecipes.cuttingtable;

import net.minecraft.item.ItemStack;

import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.customrecipes.IRecipe;
import ru.zallefen.improvedextraction.custom.drop.ItemData;

public class CuttingTableRecipe implements IRecipe
{
	private ItemData input;
	private ItemStack output;
	private float xp;
	private int clickCount;
	
	public CuttingTableRecipe(ItemData input, ItemStack output, float xp, int clickCount)
	{
		this.input = input;
		this.output = output;
		this.xp = xp;
		this.clickCount = clickCount;
	}
	
	public ItemData getInput()
	{
		return input;
	}
	
	public ItemStack getOutput()
	{
		return output;
	}
	
	public float getXp()
	{
		return xp;
	}
	
	public int getClickCount()
	{
		return clickCount;
	}

	@Override
	public ItemStack[] getOutputs() {
		return new ItemStack[]{output};
	}

	@Override
	public ItemStack[] getInputs() {
		// Builds a fresh input stack, with meta 0 for a wildcard input, and adds a cutting disk.
		// The disk is listed as an input here, although the manager's map keys only on the
		// crystal.
		return new ItemStack[]{input.getNewItemStack(), new ItemStack(ModItems.itemCuttingDisk)};
	}

	@Override
	public boolean isValid() {
		return true;
	}
}
