/*
 * Looks up the Forge ore dictionary by name on each getItems call, so the result reflects entries
 * registered after this container was built.
 */
package ru.zallefen.improvedextraction.custom.drop.itemcontainers;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class OreDictionaryItemContainer implements IItemContainer {
    
    private String oreDictionaryName;
    
    public OreDictionaryItemContainer(String oreDictionaryName){
        this.oreDictionaryName = oreDictionaryName;
    }

    public List<ItemStack> getItems(){
        return OreDictionary.getOres(oreDictionaryName);
    }
    
    public String getOreDictionaryName(){
        return oreDictionaryName;
    }
}
