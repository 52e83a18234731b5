/*
 * Wraps one item, or the item form of a block, as a single-count stack built once at construction,
 * with damage 0 unless one is given.
 */
package ru.zallefen.improvedextraction.custom.drop.itemcontainers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemContainer implements IItemContainer {
    
    /**
     * getItems returns this list itself, so any change a caller makes to it shows up in later
     * calls.
     */
    List<ItemStack> items = new ArrayList<ItemStack>();
    
    public ItemContainer(Item item, int data){
        items.add(new ItemStack(item, 1, data));
    }
    
    public ItemContainer(Item item){
        items.add(new ItemStack(item, 1, 0));
    }
    
    public ItemContainer(Block block, int data){
        this(Item.func_150898_a(block), data);
    }
    
    public ItemContainer(Block block){
        this(Item.func_150898_a(block), 0);
    }
    
    
    public List<ItemStack> getItems(){
        return items;
    }
}
