/*
 * Builds a static map of cutting-table recipes, at most one per crystal type, each turning that
 * type's raw crystal into the first gem stack found in the type's containers. register must run
 * first; getResult and getXPFromResult only read the shared map. getResult looks up by the stack's
 * item and value, while getXPFromResult scans every recipe's output.
 */
package ru.zallefen.improvedextraction.custom.customrecipes.cuttingtable;

import java.util.HashMap;

import net.minecraft.item.ItemStack;

import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.drop.ItemData;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.IItemContainer;
import ru.zallefen.improvedextraction.custom.resources.CrystalType;

public class CuttingTableManager
{
	/**
	 * All keys use the raw crystal item, and ItemData.hashCode looks only at the item, so every
	 * key shares one bucket and equals tells the metas apart.
	 */
	private static HashMap<ItemData, CuttingTableRecipe> recipes = new HashMap<ItemData, CuttingTableRecipe>();
	
	public static void register()
	{
		for (CrystalType type: CrystalType.values())
		{
			containers:
			for (IItemContainer container: type.getGemContainers().getContainers())
			{
				// only the first item of the first non-empty container is used
				for (ItemStack stack: container.getItems())
				{
					registerRecipe(new ItemData(ModItems.itemRawCrystal, type.getMeta()),
						stack,
						type.getCuttingXp(), type.getCuttingClickCount());
					// The labelled break leaves both loops, so each crystal type gets at most one
					// recipe, and a type whose containers are all empty gets none.
					break containers;
				}
			}
		}
	}
	
	private static void registerRecipe(ItemData input, ItemStack output, float xp, int clickCount)
	{
		recipes.put(input, new CuttingTableRecipe(input, output, xp, clickCount));
	}
	
	public static CuttingTableRecipe getResult(ItemStack is)
	{
		// Returns null when no recipe matches; a null stack gives a null key, which also finds
		// nothing.
		return recipes.get(ItemData.byItem(is));
	}
	
	public static float getXPFromResult(ItemStack is) {
		for (CuttingTableRecipe result: recipes.values()) {
			// Returns the xp of the first recipe whose output passes func_77969_a, or 0 when none
			// does.
			if (result.getOutput().func_77969_a(is)) {
				return result.getXp();
			}
		}
		return 0;
	}
	
	public static HashMap<ItemData, CuttingTableRecipe> getRecipes()
	{
		return recipes;
	}
}
