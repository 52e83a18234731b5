/*
 * Item with one variant per MetalType constant. The list fill adds a stack for each index from 0
 * to n-1, with the index as the ItemStack's third argument. The name method appends
 * MetalType.byMeta of the stack's func_77952_i value to the base key.
 */
package ru.zallefen.improvedextraction.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import ru.zallefen.improvedextraction.custom.resources.MetalType;

public class ItemOreCluster extends Item {
    public ItemOreCluster() {
        this.func_77627_a(true);
        this.func_77656_e(0);
    }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems) {
        if (this.func_194125_a(tab)) {
            for (int i = 0; i < MetalType.values().length; ++i) {
                subItems.add(new ItemStack(this, 1, i));
            }
        }

    }

    public String func_77667_c(ItemStack stack) {
        // The key is formed as base + "." + the string form of byMeta's result, so variant 0 ends
        // in the first constant's text.
        return this.func_77658_a() + "." + MetalType.byMeta(stack.func_77952_i());
    }
}
