/*
 * Thin ItemAxe subclass that forwards material, damage and speed straight to the superclass.
 */
package ru.zallefen.improvedextraction.items.types;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

public class ModItemAxe extends ItemAxe {

    public ModItemAxe(Item.ToolMaterial material, float damage, float speed) {
        super(material, damage, speed);
    }
}
