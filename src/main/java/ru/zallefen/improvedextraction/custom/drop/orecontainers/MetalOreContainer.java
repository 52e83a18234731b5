/*
 * Adds a set of fragment counts to an ore container, taken from the varargs constructors or else
 * left at the shared default. The constructors mirror the parent's three forms, each with and
 * without counts.
 */
package ru.zallefen.improvedextraction.custom.drop.orecontainers;

import ru.zallefen.improvedextraction.Wrapper;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.IItemContainer;
import ru.zallefen.improvedextraction.custom.resources.RockType;

public class MetalOreContainer extends OreContainer {
    
    /**
     * Field initialisers run before constructor bodies, so constructors that pass counts overwrite
     * this default, and the others keep the shared Wrapper array itself.
     */
    private int[] fragmentsCount = Wrapper.ORE_FRAGMENTS_COUNT;
    
    public MetalOreContainer(RockType rockType, int[] rockCounts, IItemContainer itemContainer, int... fragmentsCount){
        super(rockType, rockCounts, itemContainer);
        this.fragmentsCount = fragmentsCount;
    }
    
    public MetalOreContainer(RockType rockType, IItemContainer itemContainer, int... fragmentsCount){
        super(rockType, itemContainer);
        this.fragmentsCount = fragmentsCount;
    }
    
    /**
     * A call with no counts selects the fixed-arity overload below, because Java prefers it over
     * varargs, so the default array stays in place.
     */
    public MetalOreContainer(IItemContainer itemContainer, int... fragmentsCount){
        super(itemContainer);
        this.fragmentsCount = fragmentsCount;
    }
    
    public MetalOreContainer(RockType rockType, int[] rockCounts, IItemContainer itemContainer){
        super(rockType, rockCounts, itemContainer);
    }
    
    public MetalOreContainer(RockType rockType, IItemContainer itemContainer){
        super(rockType, itemContainer);
    }
    
    public MetalOreContainer(IItemContainer itemContainer){
        super(itemContainer);
    }
    
    public int[] getFragmentsCount(){
        return fragmentsCount;
    }
}
