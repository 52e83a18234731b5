/*
 * ItemPickaxe subclass that adds nothing beyond forwarding the tool material upward.
 */
package ru.zallefen.improvedextraction.items.types;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

public class ModItemPickaxe extends ItemPickaxe {
    public ModItemPickaxe(Item.ToolMaterial material) {
        super(material);
    }
}
