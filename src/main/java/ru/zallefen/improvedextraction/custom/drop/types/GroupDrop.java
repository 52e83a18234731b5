/*
 * Picks one drop from a weighted random collector and applies only that one; drops are registered
 * through the chainable addItem.
 */
package ru.zallefen.improvedextraction.custom.drop.types;

import net.minecraftforge.event.world.BlockEvent;

import ru.zallefen.improvedextraction.utils.Counter;
import ru.zallefen.improvedextraction.utils.RandomCollector;

public class GroupDrop implements IDrop {
    
    private RandomCollector collector = new RandomCollector();
    
    public RandomCollector getCollector() {
        return collector;
    }

    @Override
    public void apply(BlockEvent.HarvestDropsEvent event, Counter dropCounter) {
        ((IDrop)collector.getRandomObject()).apply(event, dropCounter);
    }
    
    public GroupDrop addItem(IDrop drop, int chance){
        collector.addObject(drop, chance);
        return this;
    }
    
    

}
