/*
 * Names an item with an optional data value, where any negative value is a wildcard. It keys the
 * cutting-table map, defines stacker inputs and names the blocks that drops refer to. Equality
 * lets a wildcard on either side match any data.
 */
package ru.zallefen.improvedextraction.custom.drop;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemData
{
	private Item item;
	private int data;
	
	public static ItemData byItem(ItemStack is)
	{
		// A null stack gives null rather than an ItemData.
		if (is == null) return null;
		return new ItemData(is.func_77973_b(), is.func_77952_i());
	}
	
	public ItemData(Item item, int data)
	{
		this.item = item;
		this.data = data;
	}
	
	public ItemData(Block block, int data)
	{
		// Stores the Item that Item.func_150898_a returns for the block, so block-built and
		// item-built data are compared by that Item.
		item = Item.func_150898_a(block);
		this.data = data;
	}
	
	public ItemData(Item item)
	{
		this(item, -1);
	}
	
	public ItemData(Block block)
	{
		this(block, -1);
	}
	
	public int getData()
	{
		return data;
	}
	
	public Item getItem()
	{
		return item;
	}
	
	// a negative data value matches any meta
	public boolean isSimilar(ItemStack itemStack)
	{
		// Also matches, whatever the data, when the stack's func_77984_f() is true.
		return itemStack != null && itemStack.func_77973_b() == item &&
			(data < 0 || itemStack.func_77952_i() == data || itemStack.func_77984_f());
	}
	
	public ItemStack getNewItemStack()
	{
		// A wildcard becomes 0 here; for example, ItemData(item) yields a one-item stack with
		// value 0.
		return new ItemStack(item, 1, data < 0 ? 0: data);
	}
	
	@Override
	public boolean equals(Object object)
	{
		if (object instanceof ItemData)
		{
			ItemData itemData = (ItemData)object;
			// Data -1 equals both data 1 and data 2, while data 1 and data 2 are unequal to each
			// other.
			return item == itemData.item &&
				(data < 0 || itemData.data < 0 || data == itemData.data);
		}
		return false;
	}
	
	// Only the item counts, since equals lets a wildcard match any data.
	@Override
	public int hashCode()
	{
		return item != null ? item.hashCode() : 0;
	}
}
