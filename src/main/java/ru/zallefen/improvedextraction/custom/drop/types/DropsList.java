/*
 * Applies a growable sequence of drops in insertion order against the same event and counter; add
 * appends more drops after construction.
 */
package ru.zallefen.improvedextraction.custom.drop.types;

import java.util.LinkedList;

import net.minecraftforge.event.world.BlockEvent;

import ru.zallefen.improvedextraction.utils.Counter;

public class DropsList implements IDrop {
    
    private LinkedList<IDrop> list = new LinkedList<IDrop>();
    
    /**
     * The given list is kept as is, so later changes to it by the caller change what apply runs.
     */
    public DropsList(LinkedList<IDrop> list){
        this.list = list;
    }
    
    public DropsList(){
        
    }

    @Override
    public void apply(BlockEvent.HarvestDropsEvent event, Counter dropCounter) {
        for(IDrop drop : list){
            drop.apply(event, dropCounter);
        }
    }
    
    public void add(IDrop drop){
        list.add(drop);
    }
}
