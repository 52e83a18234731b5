/*
 * Creative tab whose icon is a rock item stack, built once in the constructor.
 */
package ru.zallefen.improvedextraction.tabs;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

import ru.zallefen.improvedextraction.custom.ModItems;

public class CreativeTabImprovedMining extends CreativeTabs {
    private ItemStack icon;

    public CreativeTabImprovedMining(String label) {
        super(label);
        icon = new ItemStack(ModItems.itemRock);
    }

    @Override
    public ItemStack func_78016_d() {
        return icon;
    }
}
