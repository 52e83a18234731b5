/*
 * Applies a wrapped drop only with a given probability; otherwise it adds nothing and leaves the
 * counter untouched.
 */
package ru.zallefen.improvedextraction.custom.drop.types;

import net.minecraftforge.event.world.BlockEvent;

import ru.zallefen.improvedextraction.Wrapper;
import ru.zallefen.improvedextraction.utils.Counter;

public class ChanceDrop implements IDrop {
    
    private IDrop drop;
    private float chance;
    
    public ChanceDrop(IDrop drop, float chance){        
        this.drop = drop;
        this.chance = chance;
    }
    
    public IDrop getDrop(){
        return drop;
    }
    
    public float getChance(){
        return chance;
    }
    
    @Override
    public void apply(BlockEvent.HarvestDropsEvent event, Counter dropCounter) {
        // nextFloat lies in [0,1), so a chance of 0.25 fires about a quarter of the time, 1.0 or
        // more always fires, and a negative chance never does.
        if(chance >= Wrapper.RANDOM.nextFloat())
            drop.apply(event, dropCounter);
        
    }
    
}
