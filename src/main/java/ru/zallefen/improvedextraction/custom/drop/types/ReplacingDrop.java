/*
 * Removes drops similar to a given item and applies a replacement drop once per removed item. It
 * counts stack sizes, not stacks.
 */
package ru.zallefen.improvedextraction.custom.drop.types;

import java.util.Iterator;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.world.BlockEvent;

import ru.zallefen.improvedextraction.custom.drop.ItemData;
import ru.zallefen.improvedextraction.utils.Counter;

public class ReplacingDrop implements IDrop {
    
    private ItemData replacable;
    private IDrop drop;
    private boolean onlyOne = false;
    
    public ReplacingDrop(ItemData replacable, IDrop drop){
        this.replacable = replacable;
        this.drop = drop;
    }
    
    public IDrop getDrop(){
        return drop;
    }
    
    public ItemData getReplacable(){
        return replacable;
    }
    
    public ReplacingDrop setOnlyOne(){
        onlyOne = true;
        return this;
    }

    @Override
    public void apply(BlockEvent.HarvestDropsEvent event, Counter dropCounter) {        
        Iterator<ItemStack> iter = event.getDrops().iterator();
        // c sums stack sizes, so matching stacks of 3 and 2 run the replacement five times; with
        // onlyOne set, only the first match is removed.
        int c = 0; 
        while(iter.hasNext()){            
            ItemStack stack = iter.next();            
            if(!replacable.isSimilar(stack))
                continue;
            iter.remove();
            c+=stack.func_190916_E();
            if(onlyOne)
                break;
        }
        // Replacements run only after the scan ends, because adding to the drops list while its
        // iterator is still in use could break iteration.
        for(int i = 0; i < c; i++) {
            drop.apply(event, dropCounter);
        }
    }
}
