/*
 * ItemHoe subclass whose constructor only passes its material to ItemHoe.
 */
package ru.zallefen.improvedextraction.items.types;

import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;

public class ModItemHoe extends ItemHoe {
    public ModItemHoe(Item.ToolMaterial material) {
        super(material);
    }
}
