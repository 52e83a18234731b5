/*
 * ItemSpade subclass whose only code hands the material to the superclass.
 */
package ru.zallefen.improvedextraction.items.types;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;

public class ModItemSpade extends ItemSpade {
    public ModItemSpade(Item.ToolMaterial material) {
        super(material);
    }
}
