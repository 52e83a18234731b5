/*
 * Applies each wrapped drop in array order to the same event and counter, so later drops see the
 * items that earlier ones added or removed.
 */
package ru.zallefen.improvedextraction.custom.drop.types;

import net.minecraftforge.event.world.BlockEvent;

import ru.zallefen.improvedextraction.utils.Counter;

public class DropsArray implements IDrop {
    
    private IDrop[] drops;
    
    public DropsArray(IDrop... drops) {
        this.drops = drops;
    }

    @Override
    public void apply(BlockEvent.HarvestDropsEvent event, Counter dropCounter) {
        for(IDrop drop: drops){
            drop.apply(event, dropCounter);
        }
    }
}
