/*
 * Holds a fixed group of item containers given at construction and returns that same array
 * unchanged.
 */
package ru.zallefen.improvedextraction.custom.drop.itemcontainers;

public class Containers {
    
    private IItemContainer[] container;
    
    public Containers(IItemContainer... container) {
        this.container = container;
    }
    
    public IItemContainer[] getContainers(){
        return container;
    }
}
