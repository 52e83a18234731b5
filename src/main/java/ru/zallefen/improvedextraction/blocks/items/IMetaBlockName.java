/*
 * Implemented by blocks that give each item stack its own name string.
 */
package ru.zallefen.improvedextraction.blocks.items;

import net.minecraft.item.ItemStack;

public interface IMetaBlockName {
    String getSpecialName(ItemStack stack);
}
