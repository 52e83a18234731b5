/*
 * Defines a creative tab that returns a new ItemStack of ModItems.itemRock each time
 * func_78016_d() is called.
 */
package ru.zallefen.improvedextraction.custom;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class ModCreativeTab extends CreativeTabs {

    public ModCreativeTab(String label) {
        super(label);
    }

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(ModItems.itemRock);
    }
}
