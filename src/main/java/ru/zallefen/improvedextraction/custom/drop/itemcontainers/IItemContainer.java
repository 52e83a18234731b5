/*
 * Supplies the list of item stacks that one source of items stands for.
 */
package ru.zallefen.improvedextraction.custom.drop.itemcontainers;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IItemContainer {
    
    List<ItemStack> getItems();
    
}
