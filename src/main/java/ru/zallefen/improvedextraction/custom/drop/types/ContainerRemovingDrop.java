/*
 * Removes from the harvest drops each stack whose item and damage match a stack of the removable
 * container. It adds nothing and never touches the counter.
 */
package ru.zallefen.improvedextraction.custom.drop.types;

import java.util.Iterator;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.oredict.OreDictionary;

import ru.zallefen.improvedextraction.custom.drop.itemcontainers.IItemContainer;
import ru.zallefen.improvedextraction.utils.Counter;

public class ContainerRemovingDrop implements IDrop {
    
    private IItemContainer removable;
    @SuppressWarnings("unused")
    private boolean onlyOne;
    
    public ContainerRemovingDrop(IItemContainer removable) {
        this.removable = removable;
    }
    
    public IItemContainer getRemovable(){
        return removable;
    }

    @Override
    public void apply(BlockEvent.HarvestDropsEvent event, Counter dropCounter) {
        // Removal goes through the iterator so the list can shrink during the walk, and the inner
        // break stops a second remove of the same element, which the iterator would reject.
        for(Iterator<ItemStack> iter = event.getDrops().iterator(); iter.hasNext();){
            ItemStack stack = iter.next();
            // getItems is called again for each harvested stack, so a container that looks items
            // up does so once per drop.
            for(ItemStack itemStack: removable.getItems()){
                // Matches on item and damage; a wildcard damage matches any. Stack size is ignored.
                if(itemStack.func_77973_b() == stack.func_77973_b() && (itemStack.func_77952_i() == OreDictionary.WILDCARD_VALUE || itemStack.func_77952_i() == stack.func_77952_i())){
                    iter.remove();
                    break;
                }
            }
        }
    }

}
