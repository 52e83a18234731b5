/*
 * Item with one variant per ShardType constant. The creative list gets a stack for each index from
 * 0 to the number of constants minus one. The name key adds ShardType.byMeta of the stack's
 * func_77952_i value after a dot.
 */
package ru.zallefen.improvedextraction.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import ru.zallefen.improvedextraction.custom.resources.ShardType;

public class ItemShard extends Item {
    public ItemShard() {
        this.func_77627_a(true);
        this.func_77656_e(0);
    }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems) {
        if (this.func_194125_a(tab)) {
            for (int i = 0; i < ShardType.values().length; ++i) {
                subItems.add(new ItemStack(this, 1, i));
            }
        }

    }

    public String func_77667_c(ItemStack stack) {
        return this.func_77658_a() + "." + ShardType.byMeta(stack.func_77952_i());
    }
}
