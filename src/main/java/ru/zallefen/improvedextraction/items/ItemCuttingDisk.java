/*
 * Item subclass whose constructor passes 1 and 256 to two inherited setters.
 */
package ru.zallefen.improvedextraction.items;

import net.minecraft.item.Item;

public class ItemCuttingDisk extends Item {

    public ItemCuttingDisk() {
        this.func_77625_d(1);
        this.func_77656_e(256);
    }
}
