/*
 * Chooses between two drops by whether the harvest used silk touch. Either one may be null, in
 * which case that case adds nothing.
 */
package ru.zallefen.improvedextraction.custom.drop.types;

import net.minecraftforge.event.world.BlockEvent;

import ru.zallefen.improvedextraction.utils.Counter;

public class SilkTouchDrop implements IDrop {
    
    private IDrop dropWith;
    private IDrop dropWithout;
    
    public SilkTouchDrop(IDrop dropWith, IDrop dropWithout) {
        this.dropWith = dropWith;
        this.dropWithout = dropWithout;
    }

    @Override
    public void apply(BlockEvent.HarvestDropsEvent event, Counter dropCounter) {
        // Exactly one branch is considered per harvest, so the two drops never both run.
        if(event.isSilkTouching()) {
            if(dropWith != null)
                dropWith.apply(event, dropCounter);
        } else {
            if(dropWithout != null)
                dropWithout.apply(event, dropCounter);
        }
        
    }
    
    public IDrop getDropWith(){
        return dropWith;
    }
    
    public IDrop getDropWithout(){
        return dropWithout;
    }

}
