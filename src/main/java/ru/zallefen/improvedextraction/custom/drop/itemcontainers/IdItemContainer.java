/*
 * Resolves an item from its string id on every call and wraps it, with the stored damage value, in
 * a single-count stack.
 */
package ru.zallefen.improvedextraction.custom.drop.itemcontainers;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class IdItemContainer implements IItemContainer {
    
    private String id;
    private int data;
    
    public IdItemContainer(String id, int data){
        this.id = id;
        this.data = data;
    }
    
    public List<ItemStack> getItems(){
        // An id that resolves to no item yields an empty list rather than null, so callers can
        // loop over the result without a check.
        Item item = Item.func_111206_d(id);
        if(item != null)
            return Collections.singletonList(new ItemStack(item, 1, data));
        return Collections.emptyList();
    }

    public String getId() {
        return id;
    }
    
    public int getData(){
        return data;
    }
}
