/*
 * ItemSword subclass that only relays the given material to ItemSword's constructor.
 */
package ru.zallefen.improvedextraction.items.types;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

public class ModItemSword extends ItemSword {
    public ModItemSword(Item.ToolMaterial material) {
        super(material);
    }
}
